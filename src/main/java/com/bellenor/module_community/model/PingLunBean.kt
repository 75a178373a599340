/*
 * Holds one comment's text, author details and praise count, with every field kept as a String.
 */
package com.bellenor.module_community.model

/**
 * praise_num and sex stay Strings, so any arithmetic or comparison on them needs a conversion
 * first.
 */
data class PingLunBean (
        var zid:String="",
        var content:String="",
        var praise_num:String="",
        var sex:String="",
        var head_pic:String="",
        var nick_name:String = ""
)
