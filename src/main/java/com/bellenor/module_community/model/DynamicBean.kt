/*
 * Holds one community post: author fields, text, media URLs, counters and the viewer's flags, with
 * the flags stored as Int values.
 */
package com.bellenor.module_community.model

/**
 * isPlay and currentTime hold local playback state alongside the post fields; every field has a
 * default, so DynamicBean() builds with no arguments.
 */
data class DynamicBean (
    var zid:Int=0,
    var uid:Int=0,
    var images:ArrayList<String> = ArrayList(),
    var sound:String = "",
    var sound_duration:Int=0,
    var video:String = "",
    var content:String = "",
    var add_time:String = "",
    var praise_num:Int=0,
    var read_num:Int=0,
    var share_num:Int=0,
    var comment_num:Int=0,
    var is_recommend:Int=0,
    var is_top:Int=0,
    var base64_nick_name:String="",
    var sex:Int=0,
    var head_pic:String="",
    var is_show:Int=0,
    var nick_name:String = "",
    var is_praise:Int=0,
    var is_follow:Int=0,
    var is_collect:Int=0,
    var isPlay:Boolean = false,//播放是否 默认false,播放为true

    var currentTime:String = ""

)
