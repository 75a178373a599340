package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

/** 提现  */
suspend fun commonRepositoryTixian(money: String, smsCode: String) = CommonServer.api.tixian(money, smsCode, "2")
