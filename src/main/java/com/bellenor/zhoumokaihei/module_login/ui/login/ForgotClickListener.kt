/*
 * Handles a click by navigating from the login destination to the forgot-password destination,
 * using the clicked view's nav controller.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import android.view.View
import androidx.navigation.Navigation
import com.bellenor.zhoumokaihei.R

internal object ForgotClickListener : View.OnClickListener{
    override fun onClick(view: View) {
        Navigation.findNavController(view).navigate(R.id.action_loginFragment_to_forgotFragment)
    }

}
