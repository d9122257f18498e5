/*
 * Declares a Retrofit service for report publishing, with a nested Proxy that wraps an
 * implementation of it. Retrofit builds the implementation from the HTTP annotations. Each suspend
 * method performs one request and returns its payload wrapped in NetworkResponse, and paged lists
 * come nested in JaPageRes. Proxy keeps no state beyond the api it wraps and forwards each call
 * unchanged, except that it supplies the body for the category tree request itself.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaReportDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaReportPublishRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JaReportPublishApi {

    /**
     * Sends the request object as the POST body, and the paged server series list comes back
     * inside JaPageRes.
     */
    @POST("api/server/v1/good/reportList")
    suspend fun getServerSerialList(@Body req: JaSearchServerSerialListReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>

    /**
     * Retrofit appends the order number as the orderNumber query parameter and URL-encodes it.
     */
    @GET("api/server/v1/report/checkReportByOrderNum")
    suspend fun getReportDetail(@Query("orderNumber") orderNumber: String): NetworkResponse<JaReportDetailRes>

    /**
     * Uses the same path, request type and response type as getServerSerialList, so the server
     * receives identical requests from the two methods.
     */
    @POST("api/server/v1/good/reportList")
    suspend fun getSearchServerSerialList(@Body req: JaSearchServerSerialListReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>

    @POST("api/server/v1/category/simpleClassTree")
    suspend fun getPrimarySecondaryClassifyList(@Body req: Any): NetworkResponse<List<JaServerPriClassifyRes>>

    /**
     * This path starts with circle/ rather than api/server/, but it is still resolved against the
     * same base URL as the other methods.
     */
    @POST("circle/v1/topic/queryTopicByPage")
    suspend fun getTopicList(@Body req: JaSearchListReq): NetworkResponse<JaPageRes<JaTopicRes>>

    @POST("api/server/v1/report/addOrUpdateReport")
    suspend fun publishReport(@Body req: JaReportPublishReq): NetworkResponse<JaReportPublishRes>

    /**
     * Each method forwards to the matching api method with the same arguments and returns its
     * NetworkResponse untouched.
     */
    class Proxy(val api: JaReportPublishApi) {
        suspend fun getServerSerialList(req: JaSearchServerSerialListReq) = api.getServerSerialList(req)
        suspend fun getReportDetail(orderNumber: String) = api.getReportDetail(orderNumber)
        suspend fun getSearchServerSerialList(req: JaSearchServerSerialListReq) = api.getSearchServerSerialList(req)
        // The endpoint expects an empty JSON body
        suspend fun getPrimarySecondaryClassifyList() = api.getPrimarySecondaryClassifyList(Any())
        suspend fun getTopicList(req: JaSearchListReq) = api.getTopicList(req)
        suspend fun publishReport(req: JaReportPublishReq) = api.publishReport(req)
    }
}
