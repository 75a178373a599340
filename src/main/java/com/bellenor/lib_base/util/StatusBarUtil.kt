package com.bellenor.lib_base.util

import android.app.Activity
import android.view.View

/**
 * Status-bar icon colour: dark icons on a light bar, or light icons.
 */
object StatusBarUtil {
    fun StatusBarLightMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        // Only the light-status-bar bit changes. Every other flag on the decor view is kept.
        decor.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
