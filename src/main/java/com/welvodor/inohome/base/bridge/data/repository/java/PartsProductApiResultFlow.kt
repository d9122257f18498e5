/*
 * Lifts a flow of product pages into a flow of ApiResult.Success values, one wrapped page per
 * upstream page, using PartsProductApiResultCollector.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.order.ServerProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PartsProductApiResultFlow(private val unsafeTransform: Flow<PageInfo<ServerProduct>>) :
    Flow<ApiResult.Success<PageInfo<ServerProduct>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerProduct>>>) {
        // Emissions keep upstream order, and upstream exceptions propagate unwrapped.
        unsafeTransform.collect(PartsProductApiResultCollector(collector))
    }
}
