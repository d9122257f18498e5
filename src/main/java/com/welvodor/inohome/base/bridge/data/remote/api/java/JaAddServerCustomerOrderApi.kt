/*
 * Declares one Retrofit POST endpoint that sends a work-order request body. A nested Proxy
 * forwards that request to an injected implementation.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 增值服务api
 */
interface JaAddServerCustomerOrderApi {
    /**
     * 创建、修改工单 接口
     */
    @POST("api/server/v1/engineerOrder/replenish")
    suspend fun createAddServerOrder(@Body req: JaCreateAddServerOrderReq): NetworkResponse<Any>

    class Proxy(val api: JaAddServerCustomerOrderApi) {
        // The return type is inferred from the interface call, so it stays NetworkResponse<Any>.
        suspend fun createAddServerOrder(req: JaCreateAddServerOrderReq) =
            api.createAddServerOrder(req)
    }
}
