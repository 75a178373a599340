/*
 * Calls LiveApiServer.api.get_user_withdrawal_info with no arguments and returns its result,
 * suspending until that call finishes.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun get_user_withdrawal_info()=LiveApiServer.api.get_user_withdrawal_info()
