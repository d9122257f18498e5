package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * 消息数据仓库
 */
interface JaMessageRepository {

    /** 未读消息总数 */
    suspend fun getMessageTotalCount(): Flow<ApiResult<Long>>
}
