/*
 * Inflates the pop_upload_head layout into a full-width, content-high popup whose two option rows
 * are handed out through getters so the caller attaches its own click handlers, while a third row
 * only dismisses the popup. Building it also lowers the host activity window's alpha to 0.7.
 */
package com.bellenor.module_community.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bellenor.module_community.R;

public class PhotoWindow extends PopupWindow {
    private View view;
    private Context context;
    private LinearLayout  take_photo,chose_pic;


    public LinearLayout getTake_photo() {
        return take_photo;
    }

    public LinearLayout getChose_pic() {
        return chose_pic;
    }

    /**
     * Needs an Activity rather than a plain Context because the constructor reaches the host
     * window through getWindow().
     */
    public PhotoWindow(Activity context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_upload_head, null);
        LinearLayout dismissLayout = (LinearLayout) view.findViewById(R.id.dismiss_pop) ;
        take_photo = (LinearLayout) view.findViewById(R.id.take_photo);
        chose_pic = (LinearLayout) view.findViewById(R.id.chose_pic);


        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with the background drawable set below, lets
        // a touch outside the content close the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Fully transparent, so the popup adds no visible background of its own.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        /**
         * 设置背景灰色
         */
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Applies to the host activity's window, not to the popup.
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        this.setBackgroundDrawable(dw);
        dismissLayout.setOnClickListener((v) -> {
            dismiss();
        });

    }
}
