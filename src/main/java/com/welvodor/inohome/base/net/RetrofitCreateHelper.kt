package com.welvodor.inohome.base.net

import cache.VideoCacheServer
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.interceptor.CommonParamsInterceptor
import com.welvodor.inohome.base.utils.AppContextUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit that both stacks share: the coroutine Ja*Api interfaces (through JaRetrofit) and the Rx
 * PalmHouseApi interfaces (through createJava). Replies are read with Gson; Observables come from the RxJava2
 * adapter, and calls that return a NetworkResponse keep their failures in it.
 */
class RetrofitCreateHelper private constructor() {

    @Volatile
    private var retrofit: Retrofit? = null

    /** The video cache the players read through (getVideoCacheServer() from Java). */
    val videoCacheServer: VideoCacheServer by lazy { VideoCacheServer(AppContextUtils.getContext()) }

    /** The client of the app's requests: common parameters and the login token on every request. */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(CommonParamsInterceptor())
            .build()
    }

    /** Builds the shared Retrofit for [baseUrl] over [okHttpClient]; later createJava calls use it. */
    @Synchronized
    fun initRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .also { retrofit = it }
    }

    /** A service of [service]'s interface on the shared Retrofit, built for the configured server if none is. */
    fun <T> createJava(service: Class<T>): T {
        val current = retrofit ?: synchronized(this) {
            retrofit ?: initRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, okHttpClient)
        }
        return current.create(service)
    }

    companion object {
        private val INSTANCE = RetrofitCreateHelper()

        @JvmStatic
        fun getInstance(): RetrofitCreateHelper = INSTANCE
    }
}
