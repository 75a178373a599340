/*
 * Declares the community endpoints for Retrofit: each method sends a form-encoded POST to a
 * User_Zone path resolved against the base URL of the Retrofit instance that creates it. Because
 * the methods are suspend functions, Retrofit deserializes the response body straight into
 * ResponseData rather than returning a Call.
 */
package com.bellenor.module_community.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.module_community.model.DynamicBean
import com.bellenor.module_community.model.PingLunBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The map-based methods send each map entry as a form field, so the caller supplies every key. The
 * zid-based methods send only zid, and comment_zone adds content.
 */
interface CommunityApiService {

    /**
     * 首页动态列表
     */
    @POST("User_Zone/get_zone_list")
    @FormUrlEncoded
    suspend fun get_zone_list(@FieldMap map: Map<String, String>): ResponseData<List<DynamicBean>>

    /**
     * 个人动态列表
     */
    @POST("User_Zone/get_user_zone_list")
    @FormUrlEncoded
    suspend fun get_user_zone_list(@FieldMap map: Map<String, String>): ResponseData<List<DynamicBean>>

    /**
     * 动态评论列表
     */
    @POST("User_Zone/get_comment_list")
    @FormUrlEncoded
    suspend fun get_comment_list(@FieldMap map: Map<String, String>): ResponseData<List<PingLunBean>>

    /**
     * 动态发布
     */
    @POST("User_Zone/publish_zone")
    @FormUrlEncoded
    suspend fun publish_zone(@FieldMap map: Map<String, String>): ResponseData<Any>

    /**
     * 动态 点赞
     */
    @POST("User_Zone/praise_zone")
    @FormUrlEncoded
    suspend fun praise_zone(@Field("zid")zid:String): ResponseData<Any>

    /**
     * 动态 删除
     */
    @POST("User_Zone/delete_zone")
    @FormUrlEncoded
    suspend fun delete_zone(@Field("zid")zid:String): ResponseData<Any>

    /**
     * 动态 详情
     */
    @POST("User_Zone/get_zone_info")
    @FormUrlEncoded
    suspend fun get_zone_info(@Field("zid")zid:String): ResponseData<DynamicBean>

    /**
     * 动态 评论
     */
    @POST("User_Zone/comment_zone")
    @FormUrlEncoded
    suspend fun comment_zone(@Field("zid")zid:String,@Field("content")content:String): ResponseData<Any>
}
