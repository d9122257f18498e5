/*
 * Retrofit calls that fetch a share's detail by its id, with a Proxy that forwards each call
 * unchanged.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 分享接口定义：分享 id 换回分享时的请求参数
 */
interface JaShareApi {

    /**
     * Both calls GET the same path; they differ only in the type the detail is parsed into, which
     * here is JaIdRes.
     */
    @GET("api/client/v1/shareInfo/share2app/{sharedId}")
    suspend fun getSharedMedalDetail(@Path("sharedId") sharedId: String): NetworkResponse<JaShareDetailRes<JaIdRes>>

    /**
     * Same endpoint, with the detail parsed as a JaVideoRequest.
     */
    @GET("api/client/v1/shareInfo/share2app/{sharedId}")
    suspend fun getTikTokSharedDetail(@Path("sharedId") sharedId: String): NetworkResponse<JaShareDetailRes<JaVideoRequest>>

    class Proxy(val api: JaShareApi) {
        suspend fun getSharedMedalDetail(sharedId: String) = api.getSharedMedalDetail(sharedId)

        suspend fun getTikTokSharedDetail(sharedId: String) = api.getTikTokSharedDetail(sharedId)
    }
}
