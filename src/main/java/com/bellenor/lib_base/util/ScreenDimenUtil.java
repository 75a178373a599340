/*
 * Lazily creates one shared instance that reads the screen width and height in pixels from the
 * application's display metrics.
 */
package com.bellenor.lib_base.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class ScreenDimenUtil {
    private static ScreenDimenUtil sInstance;
    private final Context context;

    private ScreenDimenUtil(Context context) {
        // Holding the application context keeps the shared instance from pinning an activity; any
        // context passed to getInstance after the first is ignored.
        this.context = context.getApplicationContext();
    }

    public static ScreenDimenUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenDimenUtil(context);
        }
        return sInstance;
    }

    public int getScreenWdith() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }
}
