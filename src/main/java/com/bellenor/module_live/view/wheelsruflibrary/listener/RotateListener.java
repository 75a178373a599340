package com.bellenor.module_live.view.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Callbacks of WheelSurfView.
 */
public interface RotateListener {
    // each frame of the spin
    void rotating(ValueAnimator valueAnimator);

    // the GO button was tapped: the listener decides the result and calls startRotate
    void rotateBefore(ImageView goImg);

    // the wheel stopped on this position
    void rotateEnd(int position, String des);
}
