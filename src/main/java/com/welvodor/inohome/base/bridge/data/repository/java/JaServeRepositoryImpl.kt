/*
 * Serves contact addresses and review tags as flows of ApiResult. Each JaServeApi.Proxy call runs
 * inside FlowHelper.asFlow, then passes through the same chain: an optional map, then
 * asApiResultFlow, and catchNetworkError(null) last. List results are converted element by element
 * with the injected mappers, while the two address writes reduce the API value to its string form.
 * The class holds no state beyond the proxy and the two mappers.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress
import com.welvodor.inohome.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaServeRepositoryImpl(
    val api: JaServeApi.Proxy,
    val jaContactAddressRemote2ModuleMapper: JaContactAddressRemote2ModuleMapper,
    val jaReviewTagRemote2ModuleMapper: JaReviewTagRemote2ModuleMapper,
) : JaServeRepository {

    override suspend fun getAddressList(req: JaAddressListReq): Flow<ApiResult<List<ContactAddress>>> {
        // Each remote address is mapped on its own, so an empty list stays an empty list of
        // ContactAddress.
        return FlowHelper
            .asFlow { api.getAddressList(req) }
            .map { list -> list.map { jaContactAddressRemote2ModuleMapper.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun saveOrUpdateAddress(req: JaContactAddressUpdateReq): Flow<ApiResult<String>> {
        // toString() makes the API value fit ApiResult<String>; the value itself is not checked
        // here.
        return FlowHelper
            .asFlow { api.saveOrUpdateAddress(req) }
            .map { it.toString() }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun defaultOrDeleteAddress(req: JaContactAddressDefaultOrDeleteReq): Flow<ApiResult<String>> {
        // This uses the same reduction to a string as saveOrUpdateAddress, for both the default
        // case and the delete case, which share one request type.
        return FlowHelper
            .asFlow { api.defaultOrDeleteAddress(req) }
            .map { it.toString() }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getReviewTagList(type: Int): Flow<ApiResult<List<ReviewTag>>> {
        // type goes to the API unchanged, and each returned tag is mapped with
        // jaReviewTagRemote2ModuleMapper.
        return FlowHelper
            .asFlow { api.getReviewTagList(type) }
            .map { list -> list.map { jaReviewTagRemote2ModuleMapper.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }
}
