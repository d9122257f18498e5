/*
 * Declares two Retrofit endpoints: one fetches a paged video list, and one sets or clears a like
 * through a single shared request shape. The nested Proxy passes list requests straight through.
 * Its other methods differ only in the constant type and status strings they put into a
 * JaZangRequest together with the caller's user id and target id.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaZangRequest
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.module.video.TikTokVideo
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 社区服务API
 */
interface JaCommunityApi {
    /**
     * 视频列表
     */
    @POST("circle/v1/videoPost/list")
    suspend fun getVideoList(@Body req: JaVideoRequest): NetworkResponse<JaPageRes<TikTokVideo>>

    // 0相当于取消点赞，1等同于点赞。id：作为入参的id确保有值，即视频或是文档等id
    @POST("api/client/v1/statistics/like")
    suspend fun zan(@Body req: JaZangRequest): NetworkResponse<Long>

    /**
     * Every zan and cancel method calls the same zan endpoint. Status "1" sets the like and "0"
     * clears it, as the endpoint's comment states.
     */
    class Proxy(val api: JaCommunityApi) {
        suspend fun getVideoList(req: JaVideoRequest) = api.getVideoList(req)

        // For example, zanVideo("u1", "v9") sends id "v9", userId "u1", type "1" and status "1".
        suspend fun zanVideo(userId: String, videoId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    id = videoId,
                    userId = userId,
                    type = "1",
                    status = "1"
                )
            )
        }

        // Same fields as zanVideo, except status is "0".
        suspend fun cancelZanVideo(userId: String, videoId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    id = videoId,
                    userId = userId,
                    type = "1",
                    status = "0"
                )
            )
        }

        suspend fun zanPost(userId: String, postId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    id = postId,
                    userId = userId,
                    type = "1",
                    status = "1"
                )
            )
        }

        suspend fun cancelZanPost(userId: String, postId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    id = postId,
                    userId = userId,
                    type = "1",
                    status = "0"
                )
            )
        }

        // Document likes send type "3", with resourceId as the id.
        suspend fun zanDoc(userId: String, resourceId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    id = resourceId,
                    userId = userId,
                    type = "3",
                    status = "1"
                )
            )
        }

        // Same as zanDoc, but status "0" clears the like.
        suspend fun cancelZanDoc(userId: String, resourceId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    id = resourceId,
                    userId = userId,
                    type = "3",
                    status = "0"
                )
            )
        }
    }
}
