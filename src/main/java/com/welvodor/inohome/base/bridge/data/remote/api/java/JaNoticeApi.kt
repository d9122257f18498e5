/*
 * Declares one Retrofit endpoint that posts a JaServerNoticeListReq and returns a page of server
 * notices, plus a Proxy that forwards the request unchanged to a held implementation.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerNoticeListReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerNoticeInfoRes
import com.welvodor.inohome.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Description：公告接口定义
 *
 */
interface JaNoticeApi {
    /**
     * 获取服务端公告列表
     */
    @POST("api/server/v1/hfwAnnouncement/queryAnnouncementPage")
    suspend fun getServerNoticeList(@Body req: JaServerNoticeListReq): NetworkResponse<JaPageRes<JaServerNoticeInfoRes>>

    class Proxy(val api: JaNoticeApi) {
        // The request passes through as is, so every paging field comes from the caller's object.
        suspend fun getServerNoticeList(req: JaServerNoticeListReq) = api.getServerNoticeList(req)
    }
}
