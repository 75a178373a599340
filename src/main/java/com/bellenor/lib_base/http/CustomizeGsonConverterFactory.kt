package com.bellenor.lib_base.http

import com.bellenor.lib_base.Const
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads the {code, msg, data} envelope with Gson. Code 200 is a success; 202 also comes through,
 * since room/enter_room_info answers it for a room that asks for a password. Any other code
 * becomes an ApiException carrying the server's msg.
 */
class CustomizeGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create() = CustomizeGsonConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any> { body ->
        val json = body.use { it.string() }
        // The body is read once into a string, as it is parsed twice: once for the code, then by
        // Gson.
        val envelope = JSONObject(json)
        // A missing or non-numeric code reads as 0 and so throws.
        val code = envelope.optInt("code")
        if (code != Const.HTTP_CODE_SUCC && code != 202) {
            throw ApiException(code, envelope.optString("msg"))
        }
        // The whole envelope is read into the requested type, not just data.
        gson.getAdapter(TypeToken.get(type)).fromJson(json)
    }
}
