/*
 * Bridges the banner library's loader to Glide; path may be any model Glide accepts, with no_tu
 * shown while loading and on error.
 */
package com.bellenor.lib_base.view

import android.content.Context
import android.widget.ImageView
import com.bellenor.lib_base.R
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * Draws a banner page's image with Glide.
 */
class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        Glide.with(context).load(path).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(imageView)
    }
}
