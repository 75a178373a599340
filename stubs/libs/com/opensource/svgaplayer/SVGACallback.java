// Stand-in for SVGAPlayer (not served): animation events of SVGAImageView (only onFinished is sent).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
