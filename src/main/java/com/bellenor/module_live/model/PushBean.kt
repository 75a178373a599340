/*
 * Wraps socket message data in a DataSource so the barrage library can display it.
 */
package com.bellenor.module_live.model

import com.orient.tea.barragephoto.model.DataSource
import com.bellenor.lib_base.socket.SocketOpenBean
import com.bellenor.lib_base.socket.SocketSendBeanAllSub

data class PushBean(
    var type2: String = "", var socketOpenBean: SocketOpenBean = SocketOpenBean(),
    var sendBeanAllSub: SocketSendBeanAllSub = SocketSendBeanAllSub()
) : DataSource {
    /**
     * Always returns 1, so every PushBean reports one view type.
     */
    override fun getType(): Int = 1
}
