/*
 * Loads an image URL into an ImageView with Glide, showing the no_tu image while it loads and when
 * loading fails.
 */
package com.bellenor.lib_base.util

import android.content.Context
import android.widget.ImageView
import com.bellenor.lib_base.R
import com.bumptech.glide.Glide

object GlideUtil {
    fun loadImglogo(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(imageView)
    }
}
