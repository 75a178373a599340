// Stand-in for Kongzue DialogV3 (not served): the base of MessageDialog and InputDialog, an android.app.AlertDialog
// shown at once, whose ok / cancel buttons ask the subclass and dismiss unless it returns true.
package com.kongzue.dialog.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public abstract class BaseDialog {
    protected AlertDialog alertDialog;

    protected void showAlert(Context context, String title, String message, View content, String okButton, String cancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null);
        if (content != null) builder.setView(content);
        if (cancelButton != null) builder.setNegativeButton(cancelButton, null);
        alertDialog = builder.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!onOk(v)) doDismiss();
        });
        if (cancelButton != null) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (!onCancel(v)) doDismiss();
            });
        }
    }

    /** True keeps the dialog open. */
    protected abstract boolean onOk(View v);

    /** True keeps the dialog open. */
    protected abstract boolean onCancel(View v);

    public void doDismiss() {
        if (alertDialog != null) alertDialog.dismiss();
    }
}
