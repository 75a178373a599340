package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

/** 绑定alipay  */
suspend fun commonRepositoryUpalipay(aliNickName: String, aliUserId: String) = CommonServer.api.upalipay(aliNickName, aliUserId)
