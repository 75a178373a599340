package com.bellenor.lib_base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's in-page browser view: a WebView with JavaScript and DOM storage on.
 */
@SuppressLint("SetJavaScriptEnabled")
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        // Pages that run scripts or use localStorage need both settings. Turning either off breaks
        // them.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
