/*
 * Declares Retrofit endpoints for the message centre: the message overview, the total unread
 * count, five kinds of paged message lists, reviewing a request to join a circle, and marking
 * messages read in a batch. All five list methods post to the same message/list path. They differ
 * only in the response class Retrofit parses the reply into, while the type string in the body
 * tells the server which kind to return. The nested Proxy chooses that type string, so callers
 * pass only paging and never the raw code.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaChildMessageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaClearMessageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaReviewCircleApplyReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMentionMessageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMessageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaNewFansMessageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaZangMessageRes
import com.welvodor.inohome.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Description：消息接口
 *
 */
interface JaMessageApi {
    /**
     * The overview is fetched with a POST that carries no body.
     */
    @POST("circle/v1/message/index")
    suspend fun getMessageList(): NetworkResponse<List<JaMessageRes>>

    /**
     * 消息未读数量
     */
    @GET("circle/v1/message/queryAllUnReadMessage")
    suspend fun getMessageTotalCount(): NetworkResponse<Long>

    /**
     * 系统消息
     */
    @POST("circle/v1/message/list")
    suspend fun getSystemMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaSystemMessageRes>>

    /**
     * 回复消息
     */
    @POST("circle/v1/message/list")
    suspend fun getReplyMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaReplyMessageRes>>

    /**
     * 点赞消息
     */
    @POST("circle/v1/message/list")
    suspend fun getZangMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaZangMessageRes>>

    /**
     * 新粉丝
     */
    @POST("circle/v1/message/list")
    suspend fun getNewFansMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaNewFansMessageRes>>

    /**
     * @我的
     */
    @POST("circle/v1/message/list")
    suspend fun getMentionMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaMentionMessageRes>>

    /**
     * 群聊：审核
     */
    @POST("circle/v1/circleMember/auditApplyAddCircle")
    suspend fun reviewCircleApply(@Body req: JaReviewCircleApplyReq): NetworkResponse<JaReviewCircleApplyRes>

    /**
     * 清理消息
     */
    @POST("circle/v1/message/batchReadMessage")
    suspend fun clearMessage(@Body req: JaClearMessageReq): NetworkResponse<String>

    /**
     * Each list wrapper builds JaChildMessageReq as (type, pageNum, pageSize) from the caller's
     * JaPageReq: system "5", reply "2", like "1", new fans "3", mentions "4". If a type string and
     * its method's return type fell out of step, one message kind would be parsed into another
     * kind's class, so the two must change together. reviewCircleApply sends "1" when isAgree is
     * true and "-1" otherwise.
     */
    class Proxy(val api: JaMessageApi) {
        /**
         * 系统消息
         */
        suspend fun getSystemMessageList(req: JaPageReq) =
            api.getSystemMessageList(JaChildMessageReq("5", req.pageNum, req.pageSize))

        /**
         * 回复消息
         */
        suspend fun getReplyMessageList(req: JaPageReq) =
            api.getReplyMessageList(JaChildMessageReq("2", req.pageNum, req.pageSize))

        /**
         * 点赞消息
         */
        suspend fun getZangMessageList(req: JaPageReq) =
            api.getZangMessageList(JaChildMessageReq("1", req.pageNum, req.pageSize))

        /**
         * 新粉丝
         */
        suspend fun getNewFansMessageList(req: JaPageReq) =
            api.getNewFansMessageList(JaChildMessageReq("3", req.pageNum, req.pageSize))

        /**
         * @我的
         */
        suspend fun getMentionMessageList(req: JaPageReq) =
            api.getMentionMessageList(JaChildMessageReq("4", req.pageNum, req.pageSize))

        /**
         * 群聊：审核
         */
        suspend fun reviewCircleApply(circleId: String, isAgree: Boolean) =
            api.reviewCircleApply(JaReviewCircleApplyReq(circleId, if (isAgree) "1" else "-1"))

        /**
         * 消息清理
         */
        suspend fun clearMessage(type: String) = api.clearMessage(JaClearMessageReq(type))
        // These two pass straight through with no argument shaping.
        suspend fun getMessageList() = api.getMessageList()
        suspend fun getMessageTotalCount() = api.getMessageTotalCount()
    }
}
