/*
 * Builds and caches one Retrofit instance whose calls run on the RxJava io scheduler and whose
 * bodies pass through the custom Gson converter. Its OkHttp client bypasses any proxy and retries
 * on connection failure. Three interceptors run in order: one adds the token header when logged
 * in, the next logs, and the last rewrites the login_token query parameter. create and create2
 * turn a service interface type into an implementation backed by the cached instance.
 */
package com.bellenor.lib_base.http

import android.util.Log
import com.bellenor.lib_base.base.UserManager
import io.reactivex.schedulers.Schedulers
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RequestService {
    /**
     * The api.base.url system property overrides the default base URL; it is read once, when the
     * object is initialized.
     */
    val BASE_URL = System.getProperty("api.base.url") ?: "http://service.example/api/"

    @get:JvmName("retrofit")
    val retrofit: Retrofit get() = getRetrofit()

    /**
     * Builds mRetrofit on the first call and returns that same instance afterwards;
     * validateEagerly makes Retrofit check every method of a service interface as soon as create
     * is called, rather than on first use.
     */
    fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .validateEagerly(true)
                .addConverterFactory(CustomizeGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(getClient())
                .build()
        }

        return mRetrofit!!
    }
    /**
     * Shares mRetrofit with getRetrofit, so whichever of the two runs first builds the instance
     * that both return.
     */
    fun getRetrofit2(): Retrofit {
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .validateEagerly(true)
                .addConverterFactory(CustomizeGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(getClient())
                .build()
        }
        return mRetrofit!!
    }

    private var mRetrofit: Retrofit? = null


    /**
     * Inline with a reified T, so callers write create<SomeApi>() and the class object is taken
     * from the type argument.
     */
    inline fun <reified T> create(): T = getRetrofit().create(T::class.java)
    inline fun <reified T> create2(): T = getRetrofit2().create(T::class.java)

    //修改请求头
    private fun getClient(): OkHttpClient
    {

        // All timeouts are in seconds: 30 to connect, and 60 each for reads and writes.
        val CONNECT_TIMEOUT: Long = 30
        val WRITE_TIMEOUT: Long = 60
        val READ_TIMEOUT: Long = 60
        // 增加日志
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Log.d("RequestService", message)
        })
        // Body logging is on only if the RequestService tag is loggable at DEBUG; this is checked
        // once, when the client is built.
        loggingInterceptor.level = if (Log.isLoggable("RequestService", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .retryOnConnectionFailure(true)// 断网重连
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                // The token header is set only while IS_LOGIN is true, and header replaces any
                // token header the request already carries.
                if (UserManager.IS_LOGIN) {
                    requestBuilder.header("token", UserManager.getUser().login_token)
                }

                val request = requestBuilder.build()

                // 构建的地址未被使用，请求按原地址发出
                request.url().newBuilder()
                    .addQueryParameter("login_token", UserManager.getUser().login_token)
                    .build()
                chain.proceed(request) }
            .addInterceptor(loggingInterceptor)
            .addInterceptor { chain ->
                val request = chain.request()
                val login_token = UserManager.getUser().login_token
                // When logged in, every existing login_token parameter is removed before the
                // current one is added, so ?a=1&login_token=old leaves with a=1 and a single
                // login_token holding the current token.
                if (UserManager.IS_LOGIN) {
                    val authorizedUrlBuilder = request.url()
                        .newBuilder()
                        .removeAllQueryParameters("login_token")
                        .addQueryParameter("login_token", login_token)
                        .build()
                    chain.proceed(request.newBuilder().url(authorizedUrlBuilder).build())}
                else {
                    // When logged out, the URL is rebuilt unchanged, so the request proceeds
                    // exactly as it arrived.
                    val authorizedUrlBuilder =
                        request.url().newBuilder()
                            .build()

                    chain.proceed(request.newBuilder().url(authorizedUrlBuilder).build())}
                 }
            .build()
    }
}
