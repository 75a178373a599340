package com.bellenor.module_live.sealmicandroid.log;

import android.util.Log;

/**
 * The room IM's logger.
 */
public class SLog {
    /**
     * Error level only; tag and msg go straight to android.util.Log.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
