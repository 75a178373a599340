/*
 * Holds one ranked user's fields, mostly strings, and supplies two data-binding adapters that load
 * an image URL into an ImageView with Glide; loadImg3 adds an error image and loadImg2 does not.
 */
package com.bellenor.module_live.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bellenor.module_live.R

/**
 * Every field has a default of an empty string or zero, so a no-argument constructor exists.
 */
data class RankListBean(
    var uid: String = "",
    var head_pic: String = "",
    var levels: Int = 0,//等级
    var level_value: String = "",
    var sex: Int = 0,
    var nick_name: String = "",
    var special_uid: String = "",
    var charm_value: String = "",
    var contribution_value: String = "",
    var charm_image: String = "",
    var contribution_image: String = "",
    var rank_value: String = "",
) {
    companion object {
        @JvmStatic
        @BindingAdapter("bind:imgLevel")
        fun loadImg2(view: ImageView, url: String?) {
            // Unlike loadImg3, no error image is set, so a failed load has no R.mipmap.no_tu
            // fallback.
            Glide.with(view.getContext()).load(url).into(view)
        }

        @JvmStatic
        @BindingAdapter("bind:headimgurl")
        fun loadImg3(view: ImageView, url: String?) {
            // Same load as loadImg2, with RequestOptions showing R.mipmap.no_tu if the load fails.
            Glide.with(view.getContext()).load(url)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.no_tu) //加载失败情况日的占位图
                )
                .into(view)
        }
    }
}
