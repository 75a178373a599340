// Stand-in for SVGAPlayer (not served): "parses" an animation without decoding anything.
// decodeFromAssets answers onComplete when the asset exists in the app's assets, onError
// otherwise; decodeFromURL always answers onComplete (nothing is downloaded). Answers come on the
// main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        boolean ok = found;
        post(() -> {
            if (ok) callback.onComplete(new SVGAVideoEntity("assets:" + name));
            else callback.onError();
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        // Nothing is fetched or parsed, unlike SVGAPlayer, which downloads and decodes the URL
        // before answering.
        post(() -> callback.onComplete(new SVGAVideoEntity(url.toString())));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
