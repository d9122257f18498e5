/*
 * Contract for sending a JaCreateAddServerOrderReq; the outcome arrives as a Flow of ApiResult
 * with an untyped payload.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import kotlinx.coroutines.flow.Flow

interface JaAddServerOrderRepository {
    suspend fun createAddServerOrder(req: JaCreateAddServerOrderReq): Flow<ApiResult<Any>>
}
