// Stand-in for ImagePicker (com.lzy.imagepicker, not served): only the crop-frame Style is used; cropping is not done.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }
}
