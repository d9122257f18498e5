/*
 * Declares the community data operations; each one is a suspend call that returns a Flow of
 * ApiResult.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.video.TikTokVideo
import kotlinx.coroutines.flow.Flow

/**
 * @Description 社区列表数据仓库
 */
interface JaCommunityRepository {

    /**
     * zan and cancelZan calls come in pairs for posts, videos and docs. Each pair is keyed by a
     * user id and a target id, and each call yields a Long.
     */
    suspend fun zanPost(userId: String, postId: String): Flow<ApiResult<Long>>
    suspend fun cancelZanPost(userId: String, postId: String): Flow<ApiResult<Long>>
    suspend fun zanVideo(userId: String, videoId: String): Flow<ApiResult<Long>>
    suspend fun cancelZanVideo(userId: String, videoId: String): Flow<ApiResult<Long>>
    suspend fun zanDoc(userId: String, resourceId: String): Flow<ApiResult<Long>>
    suspend fun cancelZanDoc(userId: String, resourceId: String): Flow<ApiResult<Long>>

    /**
     * Returns one page of TikTokVideo items, wrapped in PageInfo, for the given request.
     */
    suspend fun getVideoList(req: JaVideoRequest):Flow<ApiResult<PageInfo<TikTokVideo>>>
}
