package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageConfigRes
import kotlinx.coroutines.flow.Flow

/**
 * 全局配置数据仓库
 */
interface JaGlobalConfigRepository {

    /** 我的页面配置 */
    suspend fun getMineConfig(): Flow<ApiResult<List<JaPageConfigRes>>>

    /** 我的页面金刚位配置（"me_config" 的第一个 web 模块） */
    suspend fun getMineItrConfig(): Flow<ApiResult<JaPageConfigRes?>>

    /** 人人秀地址 */
    suspend fun getRenRenXiuUrl(): Flow<ApiResult<String>>
}
