// Stand-in for Kongzue DialogV3 (not served): a dialog (android.app.AlertDialog) with an EditText, shown by show();
// InputInfo sets the input type and maximum length. The ok / cancel buttons call their
// OnInputDialogButtonClickListener with the text, and the dialog is dismissed unless the listener returns true.
package com.kongzue.dialog.v3;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;

public class InputDialog extends BaseDialog {
    private EditText editText;
    private OnInputDialogButtonClickListener onOkButtonClickListener;
    private OnInputDialogButtonClickListener onCancelButtonClickListener;

    public static InputDialog show(AppCompatActivity context, String title, String message, String okButton) {
        return show(context, title, message, okButton, null);
    }

    public static InputDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        InputDialog dialog = new InputDialog();
        dialog.editText = new EditText(context);
        dialog.editText.setSingleLine(true);
        dialog.showAlert(context, title, message, dialog.editText, okButton, cancelButton);
        return dialog;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        if (inputInfo.getInputType() != 0) editText.setInputType(inputInfo.getInputType());
        editText.setFilters(inputInfo.getMAX_LENGTH() > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(inputInfo.getMAX_LENGTH())} : new InputFilter[0]);
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public InputDialog setOkButton(OnInputDialogButtonClickListener listener) {
        return setOnOkButtonClickListener(listener);
    }

    public InputDialog setCancelButton(OnInputDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    @Override
    protected boolean onOk(View v) {
        return onOkButtonClickListener != null && onOkButtonClickListener.onClick(this, v, editText.getText().toString());
    }

    @Override
    protected boolean onCancel(View v) {
        return onCancelButtonClickListener != null && onCancelButtonClickListener.onClick(this, v, editText.getText().toString());
    }
}
