package com.bellenor.lib_base.util

import android.content.Context
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

/**
 * Sets up Universal-Image-Loader, whose memory cache and synchronous loads some views use.
 */
object ImageLoaderUtils {
    /**
     * Call once before any view loads through ImageLoader, which needs a configuration first.
     */
    fun initConfiguration(context: Context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context))
    }
}
