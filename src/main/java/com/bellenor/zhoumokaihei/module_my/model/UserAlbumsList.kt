package com.bellenor.zhoumokaihei.module_my.model

import java.io.Serializable

// 相册

data class UserAlbumsList(
    var type: Int = 1,
    var aid: String = "",
    var image: String = "",
) : Serializable
