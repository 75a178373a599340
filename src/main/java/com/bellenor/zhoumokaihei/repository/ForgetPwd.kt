/*
 * Wraps CommonServer.api.ForGetPWD, passing phone, code and pass in the same order.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun forgetPwd(phone: String, code: String, pass: String)=CommonServer.api.ForGetPWD(phone,code,pass)
