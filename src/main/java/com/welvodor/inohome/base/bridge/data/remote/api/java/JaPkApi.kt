/*
 * Declares the PK-board endpoints as Retrofit suspend calls under api/client/v1 and wraps them in
 * a Proxy. The Proxy turns plain ids and lists into the request bodies, path values and query
 * values the endpoints take. Calls go from a Proxy method to the interface method and return a
 * NetworkResponse: lists come back as JaPageRes pages and write operations return
 * NetworkResponse<String>. The Proxy keeps no state besides the api it wraps, so its methods can
 * be called in any order.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAllListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkSelectReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkSortReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaAllPkRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Only getMyPkList and deletePk send data outside a JSON body, the first as query parameters and
 * the second as a path segment; every other endpoint POSTs one request object.
 */
interface JaPkApi {

    /**
     * 查询"我的pk台"
     *
     * @param firstClassId  pk类别id
     * @param userId 用户id
     * @param pageNum 页数
     * @param pageSize 每页大小
     */
    @GET("api/client/v1/pkDetail/list")
    suspend fun getMyPkList(
        @Query("pkClassId")
        firstClassId: String,
        @Query("userId")
        userId: String,
        @Query("pageNum")
        pageNum: Int,
        @Query("pageSize")
        pageSize: Int,
        @Query("orderByColumn")
        orderByColumn: String = "seq"/*默认排序规则*/,
    ): NetworkResponse<JaPageRes<JaMyPkRes>>

    /**查看推荐PK*/
    @POST("api/client/v1/ptProduct/selectRecProductsList")
    suspend fun getRecommendPkList(@Body req: JaPkListReq): NetworkResponse<JaPageRes<JaMyPkRes>>

    /**查看历史PK*/
    @POST("api/client/v1/ptProduct/selectHisProductsList")
    suspend fun getHistoryPkList(@Body req: JaPkListReq): NetworkResponse<JaPageRes<JaMyPkRes>>

    /**筛选所有产品*/
    @POST("api/client/v1/ptProduct/selectProductsList")
    suspend fun getProductListSameSerial(@Body req: JaPkProductListReq): NetworkResponse<JaPageRes<com.welvodor.inohome.base.bridge.data.remote.response.java.JaMyPkRes>>

    /**勾选、放弃PK*/
    @POST("api/client/v1/pkDetail/batchSelect")
    suspend fun selectPk(@Body req: JaPkSelectReq): NetworkResponse<String>

    /**删除PK台产品*/
    @GET("api/client/v1/pkDetail/delete/{ids}")
    suspend fun deletePk(@Path("ids") ids: String): NetworkResponse<String>

    /**添加PK*/
    @POST("api/client/v1/pkDetail/add")
    suspend fun batchAddPk(@Body req: JaPkAddReq): NetworkResponse<String>

    /**循环添加PK*/
    @POST("api/client/v1/pkDetail/addOne")
    suspend fun addPk(@Body req: JaPkAddReq): NetworkResponse<String>

    /**查找所有的pk类别*/
    @POST("api/client/v1/pkHome/index")
    suspend fun getAllPkList(@Body req: JaAllListReq): NetworkResponse<JaAllPkRes>

    /**修改指定pk台*/
    @POST("api/client/v1/pkDetail/update")
    suspend fun changePk(@Body req: JaPkUpdateReq): NetworkResponse<String>

    /**批量更新pk台排序*/
    @POST("api/client/v1/pkDetail/batchUpdateSeq")
    suspend fun sortPkList(@Body req: JaPkSortReq): NetworkResponse<String>

    /**添加pk到参数对比*/
    @POST("api/client/v1/paramCompare/add")
    suspend fun addPkToPack(@Body req: JaPackPkAddReq): NetworkResponse<String>

    /**
     * Each list parameter is joined with commas, so listOf("a", "b") becomes "a,b" in the body or
     * path, and an empty list becomes an empty string.
     */
    class Proxy(val api: JaPkApi) {

        // addPk and batchAddPk take the same JaPkAddReq but post it to pkDetail/addOne and
        // pkDetail/add respectively.
        suspend fun addPk(req: JaPkAddReq) = api.addPk(req)

        suspend fun addPkToPack(req: JaPackPkAddReq) = api.addPkToPack(req)

        suspend fun batchAddPk(req: JaPkAddReq) = api.batchAddPk(req)

        suspend fun changePk(req: JaPkUpdateReq) = api.changePk(req)

        // The joined ids go into the URL path of a GET request, not into a body.
        suspend fun deletePk(ids: List<String>) = api.deletePk(ids = ids.joinToString(","))

        // Takes pkClassId first but hands userId to the JaAllListReq constructor first; keep that
        // argument order if the parameters are renamed or reordered.
        suspend fun getAllPkList(pkClassId: String, userId: String) =
            api.getAllPkList(req = JaAllListReq(userId, pkClassId))

        // Fixes the trailing JaPkListReq arguments at 1 and 3, the same values getRecommendPkList
        // uses, so callers cannot change them.
        suspend fun getHistoryPkList(classId: String, userId: String) =
            api.getHistoryPkList(req = JaPkListReq(userId, classId, 1, 3))

        // orderByColumn is not passed, so every request from here sorts by the interface default
        // "seq".
        suspend fun getMyPkList(req: JaMyPkListReq) =
            api.getMyPkList(req.pkClassId, req.userId, req.pageNum, req.pageSize)

        suspend fun getProductListSameSerial(req: JaPkProductListReq) =
            api.getProductListSameSerial(req)

        suspend fun getRecommendPkList(classId: String, userId: String) =
            api.getRecommendPkList(req = JaPkListReq(userId, classId, 1, 3))

        // selectPk and unSelectPk call the same batchSelect endpoint and differ only in the action
        // string, "select" versus "cancel".
        suspend fun selectPk(ids: List<String>) =
            api.selectPk(req = JaPkSelectReq(ids.joinToString(","), "select"))

        // The ids are sent to batchUpdateSeq as one comma-joined string in list order, e.g. [c, a,
        // b] gives "c,a,b".
        suspend fun sortPkList(ids: List<String>) =
            api.sortPkList(req = JaPkSortReq(ids.joinToString(",")))

        suspend fun unSelectPk(ids: List<String>) =
            api.selectPk(req = JaPkSelectReq(ids.joinToString(","), "cancel"))

    }
}
