/*
 * Inflates pop_sex_select and exposes its three rows as public fields; the popup spans the screen
 * width and is as tall as its content.
 */
package com.bellenor.lib_base.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bellenor.lib_base.R;

/**
 * Drop-down with the sex filter rows 不限性别 / 男 / 女 (llall, llnan, llnv); callers set the row
 * listeners.
 */
public class SexSelectWindow extends PopupWindow {
    public View llall;
    public View llnan;
    public View llnv;

    public SexSelectWindow(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sex_select, null);
        llall = view.findViewById(R.id.llall);
        llnan = view.findViewById(R.id.llnan);
        llnv = view.findViewById(R.id.llnv);

        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Wrap height keeps it a drop-down strip rather than a full-screen cover.
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so the back key or a tap elsewhere can close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
