package com.bellenor.lib_base.im

import io.rong.imlib.model.MessageContent

/**
 * The app's own IM message: its content is a command code ("700001", "90001", ...) or the JSON of
 * a room chat message (RoomMessageBean).
 */
class IMRoomMessage : MessageContent() {
    private var content: String? = null

    fun getContent(): String = content ?: ""

    fun setContent(content: String?) {
        this.content = content
    }

    companion object {
        @JvmStatic
        fun obtain() = IMRoomMessage()
    }
}
