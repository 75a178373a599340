/*
 * Five string fields describing an emoji, each empty unless set.
 */
package com.bellenor.module_live.model

data class EmojiDetailBean(
    var image: String = "",
    var type: String = "",
    var name: String = "",
    var second: String = "",
    var result: String = ""
)
