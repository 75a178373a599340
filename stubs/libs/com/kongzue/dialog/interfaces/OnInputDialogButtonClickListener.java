// Stand-in for Kongzue DialogV3 (not served): an InputDialog button click with the typed text; returning false
// dismisses the dialog, true keeps it open (the callers dismiss it themselves with doDismiss()).
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
