/*
 * Declares one Retrofit endpoint that fetches an OSS upload authorization, with a Proxy that
 * forwards the call unchanged to a held implementation.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaOssAuthorizationRes
import com.welvodor.inohome.base.net.NetworkResponse

import retrofit2.http.GET

/**
 * Description：oss上传
 *
 */
interface JaOssApi {
    /**
     * 阿里云oss授权签名获取
     */
    @GET("api/client/aliyun/oss/policy")
    suspend fun getOssAuthorization(): NetworkResponse<JaOssAuthorizationRes>

    class Proxy(val api: JaOssApi) {
        suspend fun getOssAuthorization() = api.getOssAuthorization()
    }
}
