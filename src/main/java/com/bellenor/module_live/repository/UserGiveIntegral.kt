/*
 * Suspend wrapper passing reveive_uid, integral and last_login_device, in order and unchanged, to
 * user_give_integral.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun user_give_integral(
        reveive_uid: String,
        integral: String,
        last_login_device: String
) = LiveApiServer.api.user_give_integral(reveive_uid, integral, last_login_device)
