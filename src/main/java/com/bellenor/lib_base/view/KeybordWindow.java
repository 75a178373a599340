package com.bellenor.lib_base.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellenor.lib_base.R;

/**
 * Bottom input bar for a comment: the text in editMessage, sent by btn_ok (the caller sets its
 * listener). It opens with the keyboard up and dims the host; the caller's dismiss listener
 * restores the host's alpha.
 */
public class KeybordWindow extends PopupWindow {
    public TextView btn_ok;
    public EditText editMessage;

    public KeybordWindow(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_keybord, null);
        btn_ok = view.findViewById(R.id.btn_ok);
        editMessage = view.findViewById(R.id.editMessage);

        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so editMessage can take text and back closes the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The keyboard may show alongside the popup. ADJUST_RESIZE keeps the bar above the
        // keyboard.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Dims the whole host window to 70% opacity. Nothing here restores it; the caller's
        // dismiss listener must.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        // Focus on the edit field lets SOFT_INPUT_STATE_VISIBLE raise the keyboard for it.
        editMessage.requestFocus();
    }
}
