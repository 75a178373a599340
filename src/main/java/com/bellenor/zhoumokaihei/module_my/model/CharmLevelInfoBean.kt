/*
 * Carries the current and next charm level, each with its value and image URL, defaulting to zero
 * and empty strings. Its companion object supplies a static data-binding adapter that loads an
 * image URL into an ImageView.
 */
package com.bellenor.zhoumokaihei.module_my.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bellenor.zhoumokaihei.R

data class CharmLevelInfoBean(
    /**
     * now_level : 0
     * now_value : 0
     * now_level_image :
     * next_level : 0
     * next_level_image :
     * next_value : 0
     */

    var now_level: Int = 0,
    var now_value: Int = 0,
    var now_level_image: String = "",
    var next_level: Int = 0,
    var next_level_image: String = "",
    var next_value: Int = 0
) {
    companion object {
        @BindingAdapter("bind:imgurl")
        @JvmStatic
        fun loadImg1(view: ImageView, url: String?) {
            // Glide loads the URL asynchronously and shows the no_tu mipmap if loading fails.
            Glide.with(view.context)
                .load(url)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.no_tu)
                ).into(view)
        }


    }
}
