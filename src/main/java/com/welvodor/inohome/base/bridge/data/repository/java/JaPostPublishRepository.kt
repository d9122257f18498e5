package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.post.MentionUser
import kotlinx.coroutines.flow.Flow

/**
 * 发布数据仓库
 */
interface JaPostPublishRepository {

    /** 可@的用户 */
    suspend fun getMentionUserList(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>>
}
