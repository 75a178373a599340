/*
 * Holds one banner's image, link, sort and type as immutable strings with defaults.
 */
package com.bellenor.zhoumokaihei.module_home.model

data class BannerBean(
    val bid: String = "",
    val aid: String = "",
    val image: String = "",
    val sort: String = "",
    val url: String = "",
    val type: String = ""
)
