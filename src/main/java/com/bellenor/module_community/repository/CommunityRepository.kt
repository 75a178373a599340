/*
 * Exposes the community endpoints as suspend functions, each passing its arguments unchanged to
 * CommunityApiServer.api inside BaseRepository's request block. The shared API proxy is built on
 * first access if it does not already exist, so no setup call is needed beforehand.
 */
package com.bellenor.module_community.repository

import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.lib_base.http.ResponseData
import com.bellenor.module_community.model.DynamicBean
import com.bellenor.module_community.model.PingLunBean
import com.bellenor.module_community.network.CommunityApiServer

class CommunityRepository : BaseRepository() {

    /**
     * 首页动态列表
     */
    suspend fun get_zone_list(map:Map<String,String>) = request {
        // The return type here is inferred from request, while the sibling methods declare
        // ResponseData explicitly.
        CommunityApiServer.api.get_zone_list(map)
    }

    /**
     * 个人动态列表
     */
    suspend fun get_user_zone_list(map:Map<String,String>): ResponseData<List<DynamicBean>> = request {
        CommunityApiServer.api.get_user_zone_list(map)
    }

    /**
     * 动态评论列表
     */
    suspend fun get_comment_list(map:Map<String,String>): ResponseData<List<PingLunBean>> = request {
        CommunityApiServer.api.get_comment_list(map)
    }

    /**
     * 动态发布
     */
    suspend fun publish_zone(map:Map<String,String>): ResponseData<Any> = request {
        CommunityApiServer.api.publish_zone(map)
    }

    /**
     * 动态 点赞
     */
    suspend fun praise_zone(zid:String): ResponseData<Any> = request {
        // zid alone makes up the request body here, as it does in the delete and detail calls.
        CommunityApiServer.api.praise_zone(zid)
    }

    /**
     * 动态 删除
     */
    suspend fun delete_zone(zid:String): ResponseData<Any> = request {
        CommunityApiServer.api.delete_zone(zid)
    }

    /**
     * 动态 详情
     */
    suspend fun get_zone_info(zid:String): ResponseData<DynamicBean> = request {
        CommunityApiServer.api.get_zone_info(zid)
    }

    /**
     * 动态 评论
     */
    suspend fun comment_zone(zid:String,cotent:String): ResponseData<Any> = request {
        // The second argument is sent as the content form field, beside zid.
        CommunityApiServer.api.comment_zone(zid,cotent)
    }
}
