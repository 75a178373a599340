/*
 * Inflates pop_putong and keeps its message, cancel and sure views for callers through getters.
 * The window is set up as a full-screen, focusable popup.
 */
package com.bellenor.lib_base.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellenor.lib_base.R;

/**
 * Plain confirm popup over a dimmed screen: a message (getTitText) with cancel and sure buttons;
 * callers set the message and both click listeners.
 */
public class PuTongWindow extends PopupWindow {
    private TextView titText;
    private View cancel;
    private View sure;

    public TextView getTitText() {
        return titText;
    }

    public View getCancel() {
        return cancel;
    }

    public View getSure() {
        return sure;
    }

    /**
     * Only builds the window; callers show it and wire up the buttons.
     */
    public PuTongWindow(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_putong, null);
        titText = view.findViewById(R.id.tit_text);
        cancel = view.findViewById(R.id.cancel);
        sure = view.findViewById(R.id.sure);

        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Full height lets the layout cover the whole screen behind the message.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key input and the back key can close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A transparent background leaves all of the visuals to the layout.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
