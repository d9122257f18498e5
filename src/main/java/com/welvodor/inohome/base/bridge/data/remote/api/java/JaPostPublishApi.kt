/*
 * Declares the circle/v1 endpoints around posts: the category tree, topic and user lookups,
 * product lookups, publishing, drafts, templates, post detail and the read counter. Each endpoint
 * is a Retrofit suspend call returning NetworkResponse. Searches are paged through JaPageRes,
 * while the draft and template lists come back as plain lists. The nested Proxy is the layer
 * callers use. It forwards most calls unchanged and builds small request objects from ids, holding
 * no state beyond the api instance.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.common.net.response.SearchProductRes
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAddTopicReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPostDeleteReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPostDetailReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchProductListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUpdateReadAmountReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getPrimarySecondaryClassifyList is a POST with no body and getTemplateList is the only GET, so
 * neither takes input. publishPost and addPostDraft accept the same JaPostPublishReq, so a draft
 * and a published post share one request shape. However, publishing answers NetworkResponse<Any>
 * while adding a draft answers a String. getTopicList and getMentionUserList share
 * JaSearchListReq. getPostDraftList takes a JaPageReq yet returns a plain List rather than a
 * JaPageRes page.
 */
interface JaPostPublishApi {

    /**获取二级分类列表*/
    @POST("circle/v1/class/classTree")
    suspend fun getPrimarySecondaryClassifyList(): NetworkResponse<List<JaMyPrimaryClassifyRes>>

    /**获取已添加话题列表*/
    @POST("circle/v1/topic/queryTopicByPage")
    suspend fun getTopicList(@Body req: JaSearchListReq): NetworkResponse<JaPageRes<JaTopicRes>>

    /**获取产品列表*/
    @POST("circle/v1/ptProduct/selectSeriesProductsList")
    suspend fun getSerialProductList(@Body req: JaProductListBySerialReq): NetworkResponse<JaPageRes<JaProductRes>>

    /**获取产品列表*/
    @POST("circle/v1/ptProduct/list")
    suspend fun getSearchProductList(@Body req: JaSearchProductListReq): NetworkResponse<JaPageRes<SearchProductRes>>

    /**通过关键词查询用户列表*/
    @POST("circle/v1/user/queryUserByPage")
    suspend fun getMentionUserList(@Body req: JaSearchListReq): NetworkResponse<JaPageRes<JaUserInfoRes>>

    /**发布主贴*/
    @POST("circle/v1/post/add")
    suspend fun publishPost(@Body req: JaPostPublishReq): NetworkResponse<Any>

    /**获取草稿箱列表*/
    @POST("circle/v1/post/draftList")
    suspend fun getPostDraftList(@Body req: JaPageReq): NetworkResponse<List<JaPostDraftRes>>

    /**新增草稿*/
    @POST("circle/v1/post/addDraft")
    suspend fun addPostDraft(@Body req: JaPostPublishReq): NetworkResponse<String>

    /**删除草稿*/
    @POST("circle/v1/post/delete")
    suspend fun deletePostDraft(@Body req: JaPostDeleteReq): NetworkResponse<String>

    /**新增话题*/
    @POST("circle/v1/topic/addTopic")
    suspend fun addTopic(@Body req: JaAddTopicReq): NetworkResponse<JaTopicRes>

    /**查询帖子模板列表*/
    @GET("circle/v1/postTemplate/list")
    suspend fun getTemplateList(): NetworkResponse<List<JaTemplateRes>>

    /**获取贴子详情*/
    @POST("circle/v1/post/detail")
    suspend fun getPostDetail(@Body req: JaPostDetailReq): NetworkResponse<JaPostDetailRes>

    /**更新阅读量*/
    @POST("circle/v1/statistics/look")
    suspend fun updateTopicReadAmount(@Body req: JaUpdateReadAmountReq): NetworkResponse<Long>

    /**
     * Thin pass-through over the API that builds single-field request objects from plain ids.
     * getPostDetail and getPostDraftDetail both call post/detail with the same JaPostDetailReq, so
     * changing that request affects both the post view and draft editing. getPostDraftList always
     * sends JaPageReq.NoPage and takes no paging from the caller.
     */
    class Proxy(val api: JaPostPublishApi) {
        /**新增草稿*/
        suspend fun addPostDraft(req: JaPostPublishReq) = api.addPostDraft(req)

        /**新增话题*/
        suspend fun addTopic(name: String) = api.addTopic(JaAddTopicReq(name))

        /**删除草稿*/
        suspend fun deletePostDraft(postId: String) = api.deletePostDraft(JaPostDeleteReq(postId))

        /**通过关键词查询用户列表*/
        suspend fun getMentionUserList(req: JaSearchListReq) = api.getMentionUserList(req)

        /**获取贴子详情*/
        suspend fun getPostDetail(postId: String) = api.getPostDetail(JaPostDetailReq(postId))

        /**从草稿箱进入编辑页*/
        suspend fun getPostDraftDetail(postId: String) = api.getPostDetail(JaPostDetailReq(postId))

        /**查询草稿箱列表*/
        suspend fun getPostDraftList() = api.getPostDraftList(JaPageReq.NoPage)

        /**获取二级分类列表*/
        suspend fun getPrimarySecondaryClassifyList() = api.getPrimarySecondaryClassifyList()

        /**根据系列获取产品列表*/
        suspend fun getProductListBySerial(req: JaProductListBySerialReq) =
            api.getSerialProductList(req)

        /**查询帖子模板列表*/
        suspend fun getTemplateList() = api.getTemplateList()

        /**获取已添加话题列表*/
        suspend fun getTopicList(req: JaSearchListReq) = api.getTopicList(req)

        /**发布主贴*/
        suspend fun publishPost(req: JaPostPublishReq) = api.publishPost(req)

        /**查询产品型号*/
        suspend fun getSearchProductList(req: JaSearchListReq): NetworkResponse<JaPageRes<SearchProductRes>> {
            // Unlike the other search proxies, this one does not forward its JaSearchListReq. It
            // copies keyWords, pageNum and pageSize into a JaSearchProductListReq for
            // circle/v1/ptProduct/list, so a caller can pass the same search request type it gives
            // getTopicList or getMentionUserList. Only those three values reach the endpoint;
            // anything else set on the search request is dropped here.
            return api.getSearchProductList(
                JaSearchProductListReq(
                    keyWords = req.keyWords,
                    pageNum = req.pageNum,
                    pageSize = req.pageSize
                )
            )
        }

        /**更新阅读量*/
        suspend fun updateTopicReadAmount(userId: String, postId: String) =
            api.updateTopicReadAmount(JaUpdateReadAmountReq(userId, postId))
    }

}
