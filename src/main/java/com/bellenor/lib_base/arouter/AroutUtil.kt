package com.bellenor.lib_base.arouter

object AroutUtil {

    //工具
    const val MY_COMM_FEEDBACK = "/my/feedback"
    const val MY_COMM_SET = "/my/set"
    const val MY_COMM_ZHUANGBAN = "/my/zhuangban"
    const val MY_COMM_DENGJI = "/my/dengji"

    //黑名单
    const val BLACK_LIST = "/my/black"

    //登录
    const val LOGIN_MAIN = "/login/mainA"

    //我的
    const val MAIN_MAIN = "/home/mainA"
    const val MAIN_MY_USER_INFO = "/my/bianji"
    const val MAIN_MY_GIFT_LOG = "/my/gift_log"
    const val MAIN_MY_GIFT_LOG_SUB = "/my/gift_log_sub"
    const val MAIN_MY_SHOUCANG = "/my/shoucang"
    /**
     * The follow/fans and report paths are in the /lib group, whatever their constant names
     * suggest.
     */
    const val LIB_FOLLOW_FANS = "/lib/follow_fans"
    const val MAIN_MY_HOME_PAGE = "/my/homepage"

    const val MAIN_MY_GUANXI = "/my/guanxi"
    const val MAIN_MY_PAY_PS = "/my/payps"
    const val MAIN_MY_BINDALI = "/my/bindali"

    const val MAIN_MY_MONEY = "/my/money"
    const val MAIN_MY_TIXIAN = "/my/tixian"
    const val MAIN_MY_LOG_TIXIAN = "/my/tixian_log"
    const val MAIN_MY_LOG_XINGBI = "/my/xingbi_log"
    const val MAIN_MY_LOG_DUIHUAN = "/my/duihuan_log"
    const val MAIN_MY_LOG_ZHUANZENG = "/my/zhuanzeng_log"
    const val MAIN_MY_DUIHUAN = "/my/duihuan"

    // 社区
    const val COMMUNITY_JUBAO = "/lib/jubao"
    const val COMMUNITY_FABU = "/community/fabu"
    const val COMMUNITY_DETAIL = "/community/detail"
    //获赠关系
    const val MAIN_BUY_MY_GUANXI_LIST = "/my/buy_guanxi_list"

    //获赠关系
    const val MAIN_MY_GUANXI_LIST = "/my/guanxi_list"

    //游戏类型
    const val MAIN_GAME_TYPE = "/home/game_type"

    //搜索
    const val MAIN_SEARCH_MAIN = "/home/search"

    //语音直播
    const val LIVE_MAIN = "/live/main"
    /**
     * Matching is exact text, so the capitalized segments `RoomSet` and `Rank` must appear the
     * same way in the target's annotation.
     */
    const val LIVE_LIVESET = "/live/RoomSet"
    const val LIVE_RANK = "/live/Rank"

    //玩家接单
    const val PLAY_REAL_SELECT_GAME = "/play2/select_game"

    /**
     * `PLAY_REAL_NAME` uses the /play group, while the other play paths use /play2.
     */
    const val PLAY_REAL_NAME = "/play/real_name"
    const val PLAY_LIST_MAIN = "/play2/mainA"

    const val PLAY_LIST_Detail = "/play2/detail"

    const val PLAY_PLACE_ORDER = "/play2/place_order"
    const val PLAY_ORDER_MAIN = "/play2/order_main"
    const val PLAY_ORDER_DETAIL = "/play2/order_detail"

}
