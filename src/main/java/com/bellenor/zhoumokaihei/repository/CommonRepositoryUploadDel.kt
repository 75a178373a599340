package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

/** 删除上传内容  */
suspend fun commonRepositoryUploadDel(aid: String)  = CommonServer.api.upload_del(aid)
