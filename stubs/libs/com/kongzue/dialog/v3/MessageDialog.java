// Stand-in for Kongzue DialogV3 (not served): a message dialog (android.app.AlertDialog) shown by show(); the ok
// button calls OnDialogButtonClickListener, and the dialog is dismissed unless the listener returns true.
package com.kongzue.dialog.v3;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener onOkButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton) {
        return show(context, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        MessageDialog dialog = new MessageDialog();
        dialog.showAlert(context, title, message, null, okButton, cancelButton);
        return dialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    @Override
    protected boolean onOk(View v) {
        return onOkButtonClickListener != null && onOkButtonClickListener.onClick(this, v);
    }

    @Override
    protected boolean onCancel(View v) {
        // Cancel always dismisses: this stub has no setOnCancelButtonClickListener, which DialogV3
        // offers.
        return false;
    }
}
