/*
 * Serves the unread message total as a flow of ApiResult.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMessageApi
import kotlinx.coroutines.flow.Flow

class JaMessageRepositoryImpl(
    val javaApi: JaMessageApi.Proxy
) : JaMessageRepository {

    /**
     * There is no mapping step: the Long from javaApi goes straight into asApiResultFlow and then
     * catchNetworkError(null).
     */
    override suspend fun getMessageTotalCount(): Flow<ApiResult<Long>> {
        return FlowHelper
            .asFlow { javaApi.getMessageTotalCount() }
            .asApiResultFlow()
            .catchNetworkError(null)
    }
}
