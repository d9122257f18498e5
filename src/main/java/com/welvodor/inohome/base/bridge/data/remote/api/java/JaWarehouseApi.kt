/*
 * Declares the Retrofit endpoints for warehouses and their contents: adding, updating, clearing
 * and deleting warehouses, adding, copying, moving and deleting items, and listing both, including
 * lists reached through a share id. The nested Proxy forwards each call with its arguments
 * unchanged, with one exception. deleteFromWarehouse joins a list of ids into the single path
 * value its endpoint takes. The list calls page through pageNum and pageSize query values that go
 * to the server as given.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackCopyReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackMoveReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JaWarehouseApi {
    /**
     * 云仓库
     */
    @POST("api/client/v1/favDetail/add")
    suspend fun addToWarehouse(@Body req: JaPackAddReq): NetworkResponse<String>

    /**
     * Posts a JaWarehouseAddReq to favInfo/add, while addToWarehouse above posts a JaPackAddReq to
     * favDetail/add.
     */
    @POST("api/client/v1/favInfo/add")
    suspend fun addWarehouse(@Body req: JaWarehouseAddReq): NetworkResponse<String>

    /**
     * 清空仓库内容
     */
    @GET("api/client/v1/favInfo/clear/{id}")
    suspend fun clearPackList(@Path("id") id: String): NetworkResponse<String>

    /**
     * 复制至仓库
     */
    @POST("api/client/v1/favInfo/copy")
    suspend fun copyToWarehouse(@Body req: JaPackCopyReq): NetworkResponse<String>

    /**
     * 删除仓库里的内容
     */
    @GET("api/client/v1/favDetail/delete/{ids}")
    suspend fun deleteFromWarehouse(@Path("ids") id: String): NetworkResponse<String>

    /**
     * Puts one id into the favInfo/delete path, unlike deleteFromWarehouse, which puts a
     * comma-joined list into favDetail/delete.
     */
    @GET("api/client/v1/favInfo/delete/{id}")
    suspend fun deleteWarehouse(@Path("id") id: String): NetworkResponse<String>

    /**
     * 仓库列表
     * @param userId 用户id
     * @param favId 仓库id
     * @param type 产品类型
     * @param searchValue 搜索型号
     */
    @GET("api/client/v1/favDetail/list")
    suspend fun getPackList(
        @Query("userId") userId: String,
        @Query("favId") favId: String,
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPackPageRes>

    /**
     * 仓库列表
     * @param userId 用户id
     * @param favId 仓库id
     * @param type 产品类型
     * @param searchValue 搜索型号
     */
    @GET("api/client/v1/favDetail/list")
    suspend fun getPackListFromShare(
        @Query("userId") userId: String,
        @Query("favId") favId: String,
        @Query("shareId") shareId: String,
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPackPageRes>

    /**
     * Uses the same path as JaUserApi.getHomePageSharedDetail but decodes the body as
     * JaPackPageRes, so the two calls differ only in response type.
     */
    @GET("api/client/v1/shareInfo/share2app/{sharedId}")
    suspend fun getSharedPackList(@Path("sharedId") sharedId: String): NetworkResponse<JaPackPageRes>

    /**
     * 仓库列表
     */
    @GET("api/client/v1/favInfo/list")
    suspend fun getWarehouseList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPageRes<JaWarehouseRes>>

    /**
     * 移动至仓库
     */
    @POST("api/client/v1/favInfo/move")
    suspend fun movePackList(@Body req: JaPackMoveReq): NetworkResponse<String>

    /**
     * Posts a JaWarehouseUpdateReq and returns the server's reply as a String, like the other
     * write calls here.
     */
    @POST("api/client/v1/favInfo/update")
    suspend fun updateWarehouse(@Body req: JaWarehouseUpdateReq): NetworkResponse<String>

    /**
     * Wraps one JaWarehouseApi. Every method is an expression body that calls the api method of
     * the same name and returns its NetworkResponse as is.
     */
    class Proxy(val api: JaWarehouseApi) {

        suspend fun addToWarehouse(req: JaPackAddReq) = api.addToWarehouse(req)

        suspend fun addWarehouse(req: JaWarehouseAddReq) = api.addWarehouse(req)

        suspend fun clearPackList(id: String) = api.clearPackList(id)

        suspend fun copyToWarehouse(req: JaPackCopyReq) = api.copyToWarehouse(req)

        // Joins the ids with commas into one path value. For example, listOf("a", "b") becomes
        // "a,b", so one request deletes both.
        suspend fun deleteFromWarehouse(ids: List<String>) = api.deleteFromWarehouse(ids.joinToString (","))

        suspend fun deleteWarehouse(id: String) = api.deleteWarehouse(id)

        // type is nullable; Retrofit leaves a query parameter out of the URL when its value is
        // null, so passing null drops type from the request.
        suspend fun getPackList(
            userId: String,
            favId: String,
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int
        ) = api.getPackList(userId, favId, type, searchValue, pageNum, pageSize)

        // Hits the same favDetail/list endpoint as getPackList with an extra shareId query value.
        // The arguments keep the interface's order, so they pass through positionally.
        suspend fun getPackListFromShare(
            userId: String,
            favId: String,
            shareId: String,
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int
        ) = api.getPackListFromShare(userId, favId, shareId, type, searchValue, pageNum, pageSize)

        // The parameter is named shareId here but fills the sharedId path segment of the api call.
        suspend fun getSharedPackList(shareId: String) = api.getSharedPackList(shareId)

        // Lists warehouses page by page; pageNum and pageSize reach the query unchanged, with no
        // checks on their range.
        suspend fun getWarehouseList(
            userId: String,
            pageNum: Int,
            pageSize: Int
        ) = api.getWarehouseList(userId, pageNum, pageSize)

        // Forwards the JaPackMoveReq unchanged, as copyToWarehouse does with its own request type.
        suspend fun movePackList(req: JaPackMoveReq) = api.movePackList(req)

        suspend fun updateWarehouse(req: JaWarehouseUpdateReq) = api.updateWarehouse(req)
    }
}
