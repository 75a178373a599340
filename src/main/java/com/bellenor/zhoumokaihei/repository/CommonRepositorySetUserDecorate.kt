package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

/** 设置用户装扮  */
suspend fun commonRepositorySetUserDecorate(udid: String) = CommonServer.api.set_user_decorate(udid)
