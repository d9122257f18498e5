/*
 * Reads server configuration in two ways: a single global value looked up by key through a GET
 * query, and a list of page configuration entries for a page key sent in a POST body. The nested
 * Proxy fixes the key for each lookup, so callers pass no arguments.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageConfigReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaGlobalConfigRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageConfigRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 配置信息API
 */
interface JaConfigApi {
    /**
     * 获取全局配置
     */
    @GET("api/server/v1/config/getKey")
    suspend fun getGlobalConfig(@Query("key") key: String): NetworkResponse<JaGlobalConfigRes>

    /**
     * 获取界面配置
     */
    @POST("api/client/v1/pageConfig/index")
    suspend fun getPageConfig(@Body req: JaPageConfigReq): NetworkResponse<List<JaPageConfigRes>>

    class Proxy(val api: JaConfigApi) {
        // Requests the page configuration for the key "me_config" and returns every entry the
        // server lists for it.
        suspend fun getMineConfig(): NetworkResponse<List<JaPageConfigRes>> {
            return api.getPageConfig(JaPageConfigReq("me_config"))
        }

        // Looks up the global key "share.h5.url" and returns the whole JaGlobalConfigRes, leaving
        // field access to the caller.
        suspend fun getRenRenXiuUrl(): NetworkResponse<JaGlobalConfigRes> {
            return api.getGlobalConfig("share.h5.url")
        }
    }
}
