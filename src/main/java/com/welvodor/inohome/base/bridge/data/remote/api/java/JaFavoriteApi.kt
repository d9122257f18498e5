/*
 * Declares Retrofit endpoints for favorite folders and their contents. They cover paged folder
 * listing, create, update and delete of folders, paged and filtered content listing, shared
 * listings, adding items, clearing a folder, and deleting, copying or moving items. Ids travel as
 * path segments, filters and paging as query parameters, and larger changes as request bodies. The
 * nested Proxy mostly forwards arguments unchanged. Only deleteFromFavorite reshapes its input,
 * joining a list of ids into one path value.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFavoriteAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFavoriteContentCopyReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFavoriteContentMoveReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFavoriteUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 我的收藏服务接口
 */
interface JaFavoriteApi {
    /**
     * 收藏夹列表
     */
    @GET("circle/v1/favInfo/list")
    suspend fun getFavoriteList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPageRes<JaFavoriteRes>>

    /**
     * 创建收藏夹
     */
    @POST("circle/v1/favInfo/add")
    suspend fun addFavorite(@Body req: JaFavoriteAddReq): NetworkResponse<String>

    /**
     * 编辑收藏夹
     */
    @POST("circle/v1/favInfo/update")
    suspend fun updateFavorite(@Body req: JaFavoriteUpdateReq): NetworkResponse<String>

    /**
     * 删除收藏夹
     */
    @GET("circle/v1/favInfo/delete/{id}")
    suspend fun deleteFavorite(@Path("id") id: String): NetworkResponse<String>

    /**
     * 收藏详情列表
     */
    @GET("circle/v1/favDetail/list")
    suspend fun getPackList(
        @Query("userId") userId: String,
        @Query("favId") favId: String,
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaFavoriteContentPageRes>

    /**
     * 收藏夹分享详情
     *
     * @param userId 用户ID
     * @param favId 收藏夹ID
     * @param shareId 分享记录ID
     * @param pageNum 页码
     * @param pageSize 每页个数
     */
    @GET("circle/v1/favDetail/list")
    suspend fun getPackListFromShare(
        @Query("userId") userId: String,
        @Query("favId") favId: String,
        @Query("shareId") shareId: String,
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaFavoriteContentPageRes>

    /**
     * 查看分享记录
     */
    @GET("api/v1/shareInfo/share2app/{sharedId}")
    suspend fun getSharedPackList(@Path("sharedId") sharedId: String): NetworkResponse<JaFavoriteContentPageRes>


    /**
     * 加入收藏
     */
    @POST("circle/v1/favDetail/add")
    suspend fun addToFavorite(@Body req: JaFavoriteContentAddReq): NetworkResponse<Map<String, Long>>

    /**
     * 清空分组
     */
    @GET("circle/v1/favInfo/clear/{id}")
    suspend fun clearPackList(@Path("id") id: String): NetworkResponse<String>

    /**
     * 收藏详情删除
     */
    @GET("circle/v1/favDetail/delete/{ids}")
    suspend fun deleteFromFavorite(@Path("ids") id: String): NetworkResponse<String>

    /**
     * 收藏详情复制
     */
    @POST("circle/v1/favInfo/copy")
    suspend fun copyToFavorite(@Body req: JaFavoriteContentCopyReq): NetworkResponse<String>

    /**
     * 收藏详情移动
     */
    @POST("circle/v1/favInfo/move")
    suspend fun movePackList(@Body req: JaFavoriteContentMoveReq): NetworkResponse<String>

    /**
     * Wraps a JaFavoriteApi instance. Every method makes one call and returns that call's
     * NetworkResponse without inspecting it.
     */
    class Proxy(val api: JaFavoriteApi) {
        suspend fun getFavoriteList(
            userId: String,
            pageNum: Int,
            pageSize: Int
        ): NetworkResponse<JaPageRes<JaFavoriteRes>> {
            // Paging values pass through unchecked, so the server decides how a zero or
            // out-of-range pageNum or pageSize is handled.
            return api.getFavoriteList(userId = userId, pageNum = pageNum, pageSize = pageSize)
        }

        suspend fun addFavorite(req: JaFavoriteAddReq) = api.addFavorite(req)

        suspend fun updateFavorite(req: JaFavoriteUpdateReq) = api.updateFavorite(req)

        suspend fun deleteFavorite(id: String) = api.deleteFavorite(id)

        // The type filter is nullable. Retrofit leaves a query parameter out when its value is
        // null, so passing null sends no type filter, while searchValue is always sent.
        suspend fun getPackList(
            userId: String,
            favId: String,
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int
        ): NetworkResponse<JaFavoriteContentPageRes> {
            return api.getPackList(
                userId = userId,
                favId = favId,
                type = type,
                searchValue = searchValue,
                pageNum = pageNum,
                pageSize = pageSize
            )
        }

        // Calls the same path as getPackList and adds a shareId query. That extra parameter is the
        // only difference in the request.
        suspend fun getPackListFromShare(
            userId: String,
            favId: String,
            shareId: String,
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int
        ): NetworkResponse<JaFavoriteContentPageRes> {
            // The named arguments appear in a different order from the parameters, which has no
            // effect because each value is bound by name.
            return api.getPackListFromShare(
                userId = userId,
                shareId = shareId,
                favId = favId,
                type = type,
                searchValue = searchValue,
                pageNum = pageNum,
                pageSize = pageSize
            )
        }

        // Uses the api/v1 prefix rather than circle/v1. The shared record id goes into the URL
        // path and is the only input.
        suspend fun getSharedPackList(shareId: String) = api.getSharedPackList(shareId)

        // The response body is a map from String keys to Long values, returned unchanged.
        suspend fun addToFavorite(req: JaFavoriteContentAddReq) = api.addToFavorite(req)
        suspend fun clearPackList(id: String) = api.clearPackList(id)
        // The ids are joined with commas into one path value, so ["a","b","c"] becomes
        // "circle/v1/favDetail/delete/a,b,c". An empty list produces an empty path value.
        suspend fun deleteFromFavorite(ids: List<String>) =
            api.deleteFromFavorite(ids.joinToString(separator = ","))

        // Copy and move both send a request body and differ only in the endpoint path.
        suspend fun copyToFavorite(req: JaFavoriteContentCopyReq) = api.copyToFavorite(req)
        suspend fun movePackList(req: JaFavoriteContentMoveReq) = api.movePackList(req)
    }
}
