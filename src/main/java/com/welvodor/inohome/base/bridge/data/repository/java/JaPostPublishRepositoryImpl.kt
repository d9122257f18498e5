/*
 * Serves the users that can be mentioned in a post as paged flows of ApiResult, mapping each user
 * in the reply with jaMentionUserRemote2ModuleMapper.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPostPublishApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.post.MentionUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaPostPublishRepositoryImpl(
    val javaApi: JaPostPublishApi.Proxy,
    val jaMentionUserRemote2ModuleMapper: JaMentionUserRemote2ModuleMapper,
    val jaPostDetailRemote2ModuleMap: JaPostDetailRemote2ModuleMap,
) : JaPostPublishRepository {

    /**
     * convertPageInfo gets req with the reply and turns each user into a MentionUser. The mapping
     * runs before asApiResultFlow and catchNetworkError(null), so anything it throws reaches those
     * operators just as a failed call does.
     */
    override suspend fun getMentionUserList(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>> {
        return FlowHelper
            .asFlow { javaApi.getMentionUserList(req) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { user -> jaMentionUserRemote2ModuleMapper.map(user) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }
}
