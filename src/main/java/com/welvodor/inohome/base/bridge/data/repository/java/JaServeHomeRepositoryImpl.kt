/*
 * Wraps the area-list call of JaServeHomeApi.Proxy as a flow of ApiResult, with no mapping step,
 * since the API's list is already the List<AreaData> result.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeHomeApi
import com.welvodor.inohome.base.bridge.module.serve.AreaData
import kotlinx.coroutines.flow.Flow

class JaServeHomeRepositoryImpl(
    val api: JaServeHomeApi.Proxy
) : JaServeHomeRepository {

    override suspend fun getAreaData(parentAreaCode: String?): Flow<ApiResult<List<AreaData>>> {
        // The first API argument is always null; parentAreaCode goes through as given, null
        // included.
        return FlowHelper.asFlow { api.getAreaList(null, parentAreaCode) }.asApiResultFlow().catchNetworkError(null)
    }
}
