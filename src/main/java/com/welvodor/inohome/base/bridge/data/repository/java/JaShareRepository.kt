/*
 * Declares the contract for loading share-link details by shared id, with one method for each
 * share kind. Each method suspends and returns a Flow of ApiResult wrapping a JaShareDetailRes
 * whose payload type differs by kind.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaShareDetailRes
import kotlinx.coroutines.flow.Flow

interface JaShareRepository {

    /**
     * 获取分享徽章分享链接信息。
     */
    suspend fun getSharedMedalDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaIdRes>>>

    /**
     * 获取TikTok分享链接信息。
     */
    suspend fun getTikTokSharedDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaVideoRequest>>>

}
