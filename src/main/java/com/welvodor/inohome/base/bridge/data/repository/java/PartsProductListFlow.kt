/*
 * Turns a flow of raw product-list responses into a flow of product pages by passing each
 * response, with the stored request, through PartsProductListCollector to the repository's
 * mapServerProductList.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.order.ServerProduct
import com.welvodor.inohome.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PartsProductListFlow(
    private val unsafeTransform: Flow<NetworkResponse<JaPageRes<JaServerProductRes>>>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaPartsProductReq,
) : Flow<PageInfo<ServerProduct>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<ServerProduct>>) {
        // A new collector is built on every collect call, so collecting again runs the upstream
        // again and maps each response anew.
        unsafeTransform.collect(
            PartsProductListCollector(
                collector,
                repository,
                req
            )
        )
    }
}
