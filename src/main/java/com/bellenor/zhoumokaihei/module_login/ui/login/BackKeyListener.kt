/*
 * Sends the hardware back key on the login view up one navigation destination, returning true so
 * the key is consumed.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import android.view.KeyEvent
import android.view.View
import androidx.navigation.Navigation

internal object BackKeyListener : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {

                    Navigation.findNavController(view).navigateUp()

                    return true
            }
        }
        return false
    }

}
