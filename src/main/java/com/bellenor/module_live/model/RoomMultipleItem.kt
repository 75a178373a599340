package com.bellenor.module_live.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the room's user list: 1 mic-up title, 2 mic-up user, 3 mic-down title, 4 mic-down user.
 * Title rows carry an empty user.
 */
class RoomMultipleItem(private val type: Int, val data: RoomUserSub = RoomUserSub()) : MultiItemEntity {
    /**
     * Returned as the row's view type; showUsers only passes 1 to 4.
     */
    override fun getItemType(): Int = type
}
