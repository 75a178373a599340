/*
 * Wraps one picked ImageItem with an Int type flag, so a single list can hold mixed media.
 */
package com.bellenor.lib_base.model

import com.lzy.imagepicker.bean.ImageItem

data class ImageItems (
    var type:Int = 0,//0 图片  1视频
    var image: ImageItem = ImageItem()
)
