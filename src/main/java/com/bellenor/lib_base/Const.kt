/*
 * Holds app-wide constants: string event codes, server addresses, web page links, the HTTP success
 * code, room type values, chat command numbers and a fixed menu list. Every page link is `URL3`
 * plus a path, and the links differ only in their `id` query value. Because concatenating const
 * strings yields a compile-time constant, these links can be `const`. `myList1` is filled once, in
 * `init`, the first time `Const` is accessed.
 */
package com.bellenor.lib_base

import com.bellenor.lib_base.model.MyListBean
import java.util.ArrayList

object Const {

    /**
     * These codes are strings, not numbers, so callers must compare them as exact text.
     */
    const val CEHUA_RIGHT = "6001"
    const val DIANJIBIAOQING= "113"
    const val FANGJIANSHEZHI= "106"
    const val FASONGMAIXULIWU= "114"
    const val XUANFUYINCANG= "107"
    const val QuxiaoGUANLI= "109"
    const val SHEZHIGUANLI= "108"
    const val TUISONG= "121"
    const val WEIXINZHIFU= "116"
    const val FANHUIZHUYE= "105"
    const val LOGOUT= "102"
    // url
    const val URL1 = "http://app.voiceroom.example/api/"
    const val URL2 = "app.voiceroom.example"
    const val URL3 = "http://app.voiceroom.example"

    // 常用网页
    const val PAGE_ABOUT = URL3 + "/index/index/page_show?id=1"//关于我们
    const val PAGE_KF= "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1"
    const val PAGE_ABOUT2 = URL3 + "/index/index/page_show?id=10"//关于我们
    const val PAGE_DENGJI = URL3 + "/index/index/page_show?id=2"//等级权益规范
    const val PAGE_USER_XIEYI = URL3 + "/index/index/page_show?id=3"//用户协议
    const val PAGE_USER_XIEYI2 = URL3 + "/index/index/page_show?id=6"//用户协议

    const val HTTP_CODE_SUCC = 200//请求成功
    const val ROOM_TYPE = "4"
    /**
     * Room types are ints: top -1, hot -2, all 0, common 1. `ROOM_TYPE` is separately the string
     * "4".
     */
    const val ROOM_TYPE_TOP = -1
    const val ROOM_TYPE_COMM = 1
    const val ROOM_TYPE_HOT= -2
    const val ROOM_TYPE_ALL= 0
// 聊天室用户请求服务器

    const val ROOM_CHAT_PUBLIC_WELCOME = "60000"//欢迎某人、某人下麦
    const val ROOM_CHAT_PUBLIC_JOIN_ROOM = "60001"//进入房间
    const val ROOM_CHAT_PUBLIC_OPEN_BOX = "60002"//打开宝箱
    const val ROOM_CHAT_PUBLIC_SEND_GIFT= "60003"//送礼物信息
    const val ROOM_CHAT_PUBLIC_SEND_CHAT = "60004"//发送公屏消息
    const val ROOM_CHAT_PUBLIC_SEND_EMOJI= "60005"//发送动画表情
    const val ROOM_CHAT_PUBLIC_CLEAR_MESSAGE= "60006"//清空公屏消息
    const val ROOM_CHAT_PUBLIC_PLAY_VIP_TX= "60007"//vip特效播放

    // room 操作的接收 push 推送信命令号
    const val ROOM_CHAT_PEIVATE_TICHU = "700001"//踢出房间
    const val ROOM_CHAT_PEIVATE_JINYAN = "700002"//房间禁言
    const val ROOM_CHAT_PEIVATE_JINYAN_JC = "700003"//房间禁言解除
    const val ROOM_CHAT_PEIVATE_JINMAI = "700004"//房间禁麦
    const val ROOM_CHAT_PEIVATE_JINMAI_JC = "700005"//房间禁麦解除
    const val ROOM_CHAT_PEIVATE_MANAGER_ADD = "700006"//房间增加管理
    const val ROOM_CHAT_PEIVATE_MANAGER_UN = "700007"//房间取消管理
    const val ROOM_CHAT_PEIVATE_MAI_DOWN = "700008"//房间下麦
    const val ROOM_CHAT_PEIVATE_MAI_UP = "700009"//房间上麦

    const val room_lanya="10081"//打开蓝牙试听

    /**
     * Without the rename, this property's JVM getter would be named `getMyList1` and clash with
     * the function below. Both return the same list.
     */
    @get:JvmName("myList1")
    val myList1: ArrayList<MyListBean> = ArrayList<MyListBean>()

    fun getMyList1() = myList1

    /**
     * The list is a mutable `ArrayList` shared by every caller, so any add or remove changes it
     * for all of them. The five entries keep this insertion order.
     */
    init {
        myList1.add(MyListBean(R.mipmap.my_list_dengji, "我的等级"))
        myList1.add(MyListBean(R.mipmap.my_list_liwu, "礼物收入"))
        myList1.add(MyListBean(R.mipmap.my_list_liwu2, "礼物赠送记录"))
        myList1.add(MyListBean(R.mipmap.my_list_fankui, "帮助与反馈"))
        myList1.add(MyListBean(R.mipmap.my_list_set, "设置"))
    }
}
