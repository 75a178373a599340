/*
 * Draws and spins a prize wheel made of three stacked children: a ring image, the PanView disc and
 * a centred GO button. A Builder passed to setConfig supplies the slice count, colours, texts,
 * icons and images, and PanView reads it on every draw. A tap on GO only asks the RotateListener
 * for a decision. The spin starts when startRotate is called, turns only the disc, and reports
 * back through rotating on each frame and rotateEnd once it stops. The rotating flag ties these
 * together by blocking taps and new spins while one runs.
 */
package com.bellenor.module_live.view.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bellenor.module_live.view.wheelsruflibrary.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize wheel: a ring, a disc of coloured slices (text + icon each) and a GO button in the middle.
 * Slice i is drawn i slices clockwise from the top pointer. startRotate(position) spins the disc
 * and stops slice (count - position) under the pointer, the numbering BaoXiangPopWindow33 uses
 * (startRotate(size - j) for pool entry j).
 */
public class WheelSurfView extends FrameLayout {
    private final ImageView huanImg;
    private final PanView panView;
    private final ImageView goImg;
    private Builder config;
    private RotateListener rotateListener;
    /**
     * True from the start of a spin until its animation ends.
     */
    private boolean rotating;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        huanImg = new ImageView(context);
        huanImg.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(huanImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        panView = new PanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImg = new ImageView(context);
        goImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Zero-sized until onSizeChanged gives it a quarter of the wheel's side.
        addView(goImg, new LayoutParams(0, 0, Gravity.CENTER));
        goImg.setOnClickListener(v -> {
            if (!rotating && rotateListener != null) {
                rotateListener.rotateBefore(goImg);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 600 x 640 view gives a side of 600, a 50 px inset around the disc and a
        // 150 px GO button.
        int side = Math.min(w, h);
        int inset = side / 12;
        panView.setPadding(inset, inset, inset, inset);
        LayoutParams lp = (LayoutParams) goImg.getLayoutParams();
        lp.width = side / 4;
        lp.height = side / 4;
        // Deferred with post because onSizeChanged runs inside a layout pass.
        post(goImg::requestLayout);
    }

    public void setConfig(Builder builder) {
        config = builder;
        if (builder.mHuanImgRes != 0) huanImg.setImageResource(builder.mHuanImgRes);
        if (builder.mGoImgRes != 0) goImg.setImageResource(builder.mGoImgRes);
        panView.invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /** Spins several turns and stops slice (count - position) under the pointer. */
    public void startRotate(int position) {
        // The call is ignored without a config, with zero slices or mid-spin, and rotateEnd is
        // then never called.
        if (config == null || config.count() == 0 || rotating) return;
        int count = config.count();
        // Folds any position into 0..count-1: with 8 slices, position 3 gives 5, positions 8 and 0
        // give 0, and -1 gives 1.
        int index = ((count - position) % count + count) % count;
        float sweep = 360f / count;
        // Starting from the rotation mod 360 looks identical on screen but keeps the values from
        // growing with every spin.
        float from = panView.getRotation() % 360;
        // Five full turns plus the clockwise turn that brings slice index to the top. With 8
        // slices and index 5, (360 - 225) % 360 = 135, so to = 1935 and slice 5 ends at 225 + 135
        // = 360°.
        float to = 360 * 5 + (360 - index * sweep) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            panView.setRotation((Float) a.getAnimatedValue());
            if (rotateListener != null) rotateListener.rotating(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                if (rotateListener != null) {
                    // The text of the slice that landed, or empty when there are too few texts.
                    String des = config.mDeses != null && index < config.mDeses.length ? config.mDeses[index] : "";
                    // Reports the position as passed in, not the folded index.
                    rotateListener.rotateEnd(position, des);
                }
            }
        });
        rotating = true;
        animator.start();
    }

    /** Turns icon i by i slices, so every icon faces outwards once drawn in its slice. */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        // Icon i is turned by i slices, so when PanView places it in slice i its top faces
        // outwards like the text; an empty list gives an empty result.
        List<Bitmap> result = new ArrayList<>();
        float sweep = source.isEmpty() ? 0 : 360f / source.size();
        for (int i = 0; i < source.size(); i++) {
            Bitmap bitmap = source.get(i);
            Matrix matrix = new Matrix();
            matrix.postRotate(i * sweep);
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    private class PanView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        PanView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (config == null || config.count() == 0) return;
            int count = config.count();
            float sweep = 360f / count;
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius / 8);
            for (int i = 0; i < count; i++) {
                // slice i centred i*sweep clockwise from the top (-90° in canvas angles)
                float start = -90 - sweep / 2 + i * sweep;
                // Colours cycle: with 3 colours and 8 slices, slice 7 takes colour 1; with no
                // colours, the slices are white.
                paint.setColor(config.mColors != null && config.mColors.length > 0 ? config.mColors[i % config.mColors.length] : 0xFFFFFFFF);
                canvas.drawArc(oval, start, sweep, true, paint);
                canvas.save();
                // Turning the canvas by i slices lets the text be drawn straight above the centre
                // and still land in slice i.
                canvas.rotate(i * sweep, cx, cy);
                if (config.mDeses != null && i < config.mDeses.length) {
                    paint.setColor(config.mTextColor);
                    canvas.drawText(config.mDeses[i], cx, cy - radius * 0.78f, paint);
                }
                canvas.restore();
                if (config.mIcons != null && i < config.mIcons.size()) {
                    Bitmap icon = config.mIcons.get(i);
                    // Points the same way as slice i's centre: i = 0 gives -90°, straight up.
                    // Icons sit at half the radius in a square of side radius / 3.
                    double angle = Math.toRadians(i * sweep - 90);
                    float ix = cx + (float) (radius * 0.5 * Math.cos(angle));
                    float iy = cy + (float) (radius * 0.5 * Math.sin(angle));
                    float half = radius / 6;
                    canvas.drawBitmap(icon, null, new RectF(ix - half, iy - half, ix + half, iy + half), null);
                }
            }
        }
    }

    /**
     * build returns the same object, so changing a builder already given to setConfig alters the
     * wheel at its next draw or spin.
     */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mType;
        private int mTextColor = 0xFF000000;
        private int mHuanImgRes;
        private int mGoImgRes;
        private int mTypeNum;

        public Builder setmColors(Integer[] mColors) {
            this.mColors = mColors;
            return this;
        }

        public Builder setmDeses(String[] mDeses) {
            this.mDeses = mDeses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setmTextColor(int mTextColor) {
            this.mTextColor = mTextColor;
            return this;
        }

        public Builder setmHuanImgRes(int mHuanImgRes) {
            this.mHuanImgRes = mHuanImgRes;
            return this;
        }

        public Builder setmGoImgRes(int mGoImgRes) {
            this.mGoImgRes = mGoImgRes;
            return this;
        }

        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        public Builder build() {
            return this;
        }

        /**
         * The slice count is mTypeNum alone, not the length of the texts or icons; slices beyond
         * those arrays are drawn without text or icon.
         */
        int count() {
            return mTypeNum;
        }
    }
}
