/*
 * Reads the platform's ANDROID_ID for the device; a null context yields an empty string rather
 * than throwing.
 */
package com.bellenor.lib_base.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's id, sent as last_login_device.
 */
object SBUtils {
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context?): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""
}
