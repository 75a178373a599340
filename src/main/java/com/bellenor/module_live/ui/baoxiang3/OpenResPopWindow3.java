/*
 * Stores a list of OpenGiftBean items and the host AdminRoomActivity for a dialog styled with
 * myChooseDialog. setWidows sizes the window to a fixed 340 x 440 dp anchored at the bottom, using
 * SizeUtils to convert dp to pixels.
 */
package com.bellenor.module_live.ui.baoxiang3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.OpenGiftBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;

import java.util.List;

public class OpenResPopWindow3 extends Dialog {

    private AdminRoomActivity context;
    private List<OpenGiftBean> giftBeans;
    private int page = 1;


    /**
     * The context must be an AdminRoomActivity or the cast throws ClassCastException. The given
     * list reference is assigned as is.
     */
    public OpenResPopWindow3(@NonNull Context context, List<OpenGiftBean> beans) {

        super(context, R.style.myChooseDialog);
        this.giftBeans = beans;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // These sizes are fixed in dp rather than scaled to the screen, so at density 3 the window
        // is 1020 x 1320 pixels on any screen width.
        params.width = SizeUtils.dp2px(340);
        params.height = SizeUtils.dp2px(440);
        params.alpha = 1.0f;

        params.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
