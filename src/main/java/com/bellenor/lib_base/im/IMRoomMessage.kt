package com.bellenor.lib_base.im

import io.rong.imlib.model.MessageContent

/**
 * The app's own IM message: its content is a command code ("700001", "90001", ...) or the JSON of
 * a room chat message (RoomMessageBean). Kotlin reads it as `content`, Java as getContent().
 */
class IMRoomMessage : MessageContent() {
    private var text: String? = null

    /**
     * Never null: content that is unset, or set to null, reads as "".
     */
    val content: String
        get() = text ?: ""

    /**
     * A separate setter, since the property has only a getter.
     */
    fun setContent(content: String?) {
        this.text = content
    }

    companion object {
        @JvmStatic
        fun obtain() = IMRoomMessage()
    }
}
