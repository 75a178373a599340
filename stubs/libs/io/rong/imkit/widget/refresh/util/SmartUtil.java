// Stand-in for RongCloud IMKit 5.x (not served): its dp-to-pixel helper.
package io.rong.imkit.widget.refresh.util;

import android.content.res.Resources;

public class SmartUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
