// Stand-in for the Agora SDK (not served): its logger, writing to android.util.Log.
package io.agora.base.internal;

import android.util.Log;

public class Logging {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
