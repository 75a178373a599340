package com.bellenor.testing;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.net.URL;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init() finds the generated route classes by scanning the APK's dex files, which Robolectric has not:
 * list the same package on the JVM class path instead. The rest of ARouter runs unchanged.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // Package dots become slashes for the resource lookup, and several class-path roots may
        // each hold part of the package.
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            // Only directories are scanned, so route classes inside a jar are not listed.
            if (!"file".equals(url.getProtocol())) continue;
            // listFiles is not recursive, so subpackages are left out. It returns null when the
            // URL is not a readable directory.
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String n = f.getName();
                // 6 is the length of ".class", so Foo.class gives packageName.Foo.
                if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
            }
        }
        return names;
    }
}
