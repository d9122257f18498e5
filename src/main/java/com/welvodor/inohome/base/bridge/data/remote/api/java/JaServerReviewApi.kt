package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.inohome.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 服务评价接口定义
 */
interface JaServerReviewApi {
    /**
     * Posts a review of the parts of an order (beside the other hfwComment calls of the platform).
     */
    @POST("api/server/v1/hfwComment/add")
    suspend fun reviewParts(@Body req: JaReviewCustomerReq): NetworkResponse<String>

    class Proxy(val api: JaServerReviewApi) {
        suspend fun reviewParts(req: JaReviewCustomerReq) = api.reviewParts(req)
    }
}
