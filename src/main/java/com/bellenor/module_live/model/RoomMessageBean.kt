/*
 * Holds one room message in mutable fields, each defaulting to an empty string or a new default
 * object, so an instance builds with no arguments.
 */
package com.bellenor.module_live.model

import com.bellenor.lib_base.socket.SocketOpenBean
import com.bellenor.lib_base.socket.SocketSendGiftBean

data class RoomMessageBean(
    var message: String = "",
    var messageType: String = "",
    var nickName: String = "",
    var user_id: String = "",
    var contribution_level_image: String = "",
    var open_box: SocketOpenBean = SocketOpenBean(),
    var send_gift: SocketSendGiftBean = SocketSendGiftBean(),
    var emojiDetailBean: EmojiDetailBean= EmojiDetailBean()
) {
    /**
     * Names each property by hand, so a new property stays out of this text until it is added
     * here.
     */
    override fun toString(): String {
        return "RoomMessageBean(message=$message, messageType=$messageType, nickName=$nickName, user_id=$user_id, contribution_level_image=$contribution_level_image, open_box=$open_box, send_gift=$send_gift, emojiDetailBean=$emojiDetailBean)"
    }
}
