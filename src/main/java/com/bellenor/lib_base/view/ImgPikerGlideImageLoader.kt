/*
 * Adapts the picker's loader interface to Glide, reading each path as a local file and ignoring
 * the requested width and height.
 */
package com.bellenor.lib_base.view

import android.app.Activity
import android.widget.ImageView
import com.bellenor.lib_base.R
import com.bumptech.glide.Glide
import com.lzy.imagepicker.loader.ImageLoader
import java.io.File

/**
 * Draws the image picker's thumbnails and previews with Glide.
 */
class ImgPikerGlideImageLoader : ImageLoader {
    override fun displayImage(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int) {
        Glide.with(activity).load(File(path)).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(imageView)
    }

    override fun displayImagePreview(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int) {
        // Previews load with no placeholder or error image.
        Glide.with(activity).load(File(path)).into(imageView)
    }

    /**
     * Leaves Glide's caches untouched.
     */
    override fun clearMemoryCache() {}
}
