package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

/** 提现记录  */
suspend fun commonRepositoryTixianLog(page: String) = CommonServer.api.tixian_log(page)
