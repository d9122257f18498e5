/*
 * Exposes like and unlike of posts, videos and documents, and the paged video list, as flows of
 * ApiResult. Every method wraps one javaApi call in FlowHelper.asFlow and ends with
 * asApiResultFlow then catchNetworkError(null). The like calls reach that chain through asResult,
 * while the video list first maps its reply into a PageInfo.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaCommunityApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.video.TikTokVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaCommunityRepositoryImpl(
    val javaApi: JaCommunityApi.Proxy,
) : JaCommunityRepository {

    /**
     * Defined only on Flow<Long>, so each like and unlike override compiles only while its javaApi
     * call yields a Long, and their return types are inferred from it.
     */
    private fun Flow<Long>.asResult(): Flow<ApiResult<Long>> = asApiResultFlow().catchNetworkError(null)

    override suspend fun zanPost(userId: String, postId: String) =
        FlowHelper.asFlow { javaApi.zanPost(userId, postId) }.asResult()

    override suspend fun cancelZanPost(userId: String, postId: String) =
        FlowHelper.asFlow { javaApi.cancelZanPost(userId, postId) }.asResult()

    override suspend fun zanVideo(userId: String, videoId: String) =
        FlowHelper.asFlow { javaApi.zanVideo(userId, videoId) }.asResult()

    override suspend fun cancelZanVideo(userId: String, videoId: String) =
        FlowHelper.asFlow { javaApi.cancelZanVideo(userId, videoId) }.asResult()

    override suspend fun zanDoc(userId: String, resourceId: String) =
        FlowHelper.asFlow { javaApi.zanDoc(userId, resourceId) }.asResult()

    override suspend fun cancelZanDoc(userId: String, resourceId: String) =
        FlowHelper.asFlow { javaApi.cancelZanDoc(userId, resourceId) }.asResult()

    /**
     * The identity lambda keeps each reply item as the TikTokVideo it already is, and req goes to
     * convertPageInfo along with the reply.
     */
    override suspend fun getVideoList(req: JaVideoRequest): Flow<ApiResult<PageInfo<TikTokVideo>>> {
        return FlowHelper
            .asFlow { javaApi.getVideoList(req) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { video -> video } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }
}
