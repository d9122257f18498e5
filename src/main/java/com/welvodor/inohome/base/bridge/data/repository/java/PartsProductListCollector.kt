/*
 * Converts each raw product-list network response into a product page by handing the mapping to
 * the repository along with the request it came from.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.order.ServerProduct
import com.welvodor.inohome.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each received network response to a product page via the repository.
 */
class PartsProductListCollector<T>(
    private val unsafeFlow: FlowCollector<PageInfo<ServerProduct>>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaPartsProductReq,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Casts the generic value so it can be passed to mapServerProductList; at runtime only the
        // NetworkResponse class is checked because the type arguments are erased.
        value as NetworkResponse<JaPageRes<JaServerProductRes>>
        val serverProduct = repository.mapServerProductList(req, value)
        unsafeFlow.emit(serverProduct)
    }
}
