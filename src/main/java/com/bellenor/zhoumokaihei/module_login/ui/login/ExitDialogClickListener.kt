/*
 * Handles the dialog's OK button by ending the whole process with status 0. exitProcess never
 * returns, so no Boolean is ever produced.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import android.view.View
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import kotlin.system.exitProcess

internal object ExitDialogClickListener: OnDialogButtonClickListener{
    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean = exitProcess(0)
}
