/*
 * Wraps each remote API call in a suspend function that runs it off the caller's thread and
 * returns the server's ResponseData unchanged. Each wrapper puts one call on the shared api object
 * from BaseApiServer inside a lambda and passes it to request, which switches to Dispatchers.IO,
 * runs the lambda and resumes the caller with the result. No state is kept between calls, and the
 * class is open so subclasses can reuse request for their own endpoints.
 */
package com.bellenor.lib_base.http

import com.bellenor.lib_base.http.BaseApiServer.api
import com.bellenor.lib_base.model.CalculatorBean
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.model.ConfigBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.FollowFansBean
import com.bellenor.lib_base.model.GameCategorySub
import com.bellenor.lib_base.model.JuBaoBean
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.model.RankTopThreeBean
import com.bellenor.lib_base.model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

open class BaseRepository {
    // Runs the given API call on the IO dispatcher.
    suspend fun <T> request(call: suspend () -> ResponseData<T>): ResponseData<T> {
        // withContext suspends the caller until call finishes, and any exception thrown by call is
        // rethrown to the caller, because nothing here catches it.
        return withContext(Dispatchers.IO) {
            call()
        }
    }


    suspend fun get_game_list(): ResponseData<out ArrayList<GameCategorySub>?> {
        return request {
            api.get_game_list()
        }
    }

    suspend fun roomCategories(tid: String): ResponseData<out ArrayList<CategorRoomBean>?> {
        return request {
            api.get_category_list(tid)
        }
    }

    /**
     * The parts are forwarded in the order given, and an empty list still triggers the upload
     * call.
     */
    suspend fun uploadImages2(imgFiles: List<MultipartBody.Part>): ResponseData<out List<String>?> {
        return request {
            api.uploadImages2(imgFiles)
        }
    }

    suspend fun getUserinfo(): ResponseData<UserBean> {
        return request {
            api.getUserinfo()
        }
    }

    suspend fun user_log_out(): ResponseData<*> {
        return request {
            api.user_log_out()
        }
    }


    suspend fun get_system_base_config():ResponseData<ConfigBean?>{
        return request {
            api.get_system_base_config()
        }
    }


    suspend fun verification(phone:String,type:String): ResponseData<out Any?>{
        return request {
            api.verification(phone,type)
        }
    }

    suspend fun follow(follow_uid:String): ResponseData<*> {
        return request {
            api.follow(follow_uid)
        }
    }


    suspend fun cancel_follow(follow_uid:String):ResponseData<*> {
        return request {
            api.cancel_follow(follow_uid)
        }
    }

    suspend fun getFollowFansData(type:String,page:String):ResponseData<out List<FollowFansBean>?>{
        // Only the exact string "1" selects the follow list. Any other value, including an empty
        // string, falls through to the fans list, so type "2" with page "1" fetches the first page
        // of fans.
        val isFollow = (type=="1")
        // The branch sits inside the lambda, so whichever endpoint is chosen also runs on the IO
        // dispatcher.
        return request {
            if (isFollow) api.get_user_follow_list(page)
            else api.get_user_fans_list(page)

        }
    }

    suspend fun enter_room_info(rid:String,password:String): ResponseData<EnterRoomInfo>{
        return request {
            api.enter_room_info(rid,password)
        }
    }

    suspend fun report_list(): ResponseData<out List<JuBaoBean>?>{
        return request {
            // The argument is a fixed literal, so callers cannot change what is sent here.
            api.report_list("xx")
        }
    }

    suspend fun user_report(map:Map<String, String>): ResponseData<*> {
        return request {
            api.user_report(map)
        }
    }

    suspend fun delete_user(inputStr:String):ResponseData<*>{
        return request {
            api.delete_user(inputStr)
        }
    }

    suspend fun get_user_rank_top():ResponseData<out RankTopThreeBean>{
        return request {
            api.get_user_rank_top()
        }
    }

    suspend fun get_base_user_info(uid:String):ResponseData<Login>{
        return request {
            api.get_base_user_info(uid)
        }
    }

    suspend fun calculator():ResponseData<out CalculatorBean>{
        return request {
            api.calculator()
        }
    }
}
