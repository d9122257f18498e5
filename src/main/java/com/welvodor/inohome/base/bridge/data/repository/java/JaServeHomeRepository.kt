package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.serve.AreaData
import kotlinx.coroutines.flow.Flow

/**
 * 服务首页数据仓库
 */
interface JaServeHomeRepository {

    /** 某地区下的地区（null 为省级） */
    suspend fun getAreaData(parentAreaCode: String?): Flow<ApiResult<List<AreaData>>>
}
