// Stand-in for SVGAPlayer (not served): an ImageView (usable from XML) that draws nothing of its
// own. startAnimation() (or stepToFrame(frame, true)) with a video item set makes isAnimating()
// true; with loops > 0 the animation "ends" LOOP_TIME_MS * loops later: isAnimating() turns
// false and the callback's onFinished() is called on the main thread. loops = 0 plays until
// stopAnimation().
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** How long one loop "plays". */
    public static final long LOOP_TIME_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finish;
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (videoItem == null) return;
        handler.removeCallbacks(finish);
        animating = true;
        if (loops > 0) handler.postDelayed(finish, LOOP_TIME_MS * loops);
    }

    /**
     * The frame is ignored and nothing is drawn, so with andPlay false this does nothing;
     * SVGAPlayer shows that frame.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) startAnimation();
    }

    public void stopAnimation() {
        handler.removeCallbacks(finish);
        animating = false;
    }

    private void finish() {
        animating = false;
        if (callback != null) callback.onFinished();
    }
}
