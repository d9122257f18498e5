/*
 * Describes the selection-center endpoints as a Retrofit interface covering banners, the user's
 * primary classes, secondary classes, browsing history, filter conditions, and filtered series and
 * product queries. Retrofit turns each annotated suspend method into one HTTP request, and its
 * result arrives wrapped in NetworkResponse. The nested Proxy does the argument shaping that the
 * raw methods leave to the caller. It fixes type codes, builds request objects from plain ids,
 * joins id lists into one string, and regroups flat filter selections by parent before sending.
 * Proxy holds only the api reference.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaDetailDataTabReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaHistorySerialListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSerialFilterReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSerialListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUpdateClassifyReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaBannerRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaHistorySerialsProductRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSecondaryClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 选型中心Api
 */
interface JaSelectionApi {

    /**
     * The type query parameter selects which banner set is returned, and Proxy.getSelectionBanners
     * always sends 1.
     */
    @GET("api/client/v1/home/bannerList")
    suspend fun getBanners(@Query("type") type: Int): NetworkResponse<List<JaBannerRes>>

    /**
     * This method and getMyPrimaryClassify both send userId and type as query parameters. This one
     * returns a single JaDomainRes, while the favourites call returns a list.
     */
    @GET("api/client/v1/myClass/allList")
    suspend fun getAllPrimaryClassify(@Query("userId") userId: String, @Query("type") type: Int):
            NetworkResponse<JaDomainRes>

    @GET("api/client/v1/myClass/favList")
    suspend fun getMyPrimaryClassify(@Query("userId") userId: String, @Query("type") type: Int):
            NetworkResponse<List<JaMyPrimaryClassifyRes>>

    /**
     * Returns a plain string payload, and classIds arrives already comma-joined from
     * Proxy.updateMyPrimaryClassify.
     */
    @POST("api/client/v1/myClass/update")
    suspend fun updateMyPrimaryClassify(@Body req: JaUpdateClassifyReq):
            NetworkResponse<String>

    @GET("api/client/v1/productCatalog/selectClass")
    suspend fun getSecondaryClassifyByPrimary(@Query("firstClass") firstClass: String):
            NetworkResponse<List<JaSecondaryClassifyRes>>

    @POST("api/client/v1/commonQuery/selectMyLookedSeriesProductsList")
    suspend fun getHistorySerialsProduct(
        @Body req: JaHistorySerialListReq
    ): NetworkResponse<List<JaHistorySerialsProductRes>>

    /**
     * Retrofit percent-encodes secondClassId before placing it in the path, so a slash inside the
     * id cannot add a path segment.
     */
    @GET("api/client/v1/ptClass/pageSelectCondition/{secondClassId}")
    suspend fun getFilterBySecondary(@Path("secondClassId") secondClassId: String): NetworkResponse<JaFilterRes>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the relative paths around it.
     */
    @POST("/api/client/v1/detail/document/index")
    suspend fun getDetailDataTabList(@Body req: JaDetailDataTabReq): NetworkResponse<List<DetailDataTabEntity>>

    //获取系列型号所有过滤条件
    @GET("api/client/v1/ptClass/selectCondition/{secondClassId}")
    suspend fun getAllFilter(@Path("secondClassId") secondClassId: String): NetworkResponse<JaFilterRes>

    //获取系列型号
    @POST("api/client/v1/commonQuery/selectCondQuerySeries")
    suspend fun getSerialProductByFilter(@Body req: JaSerialListReq): NetworkResponse<List<JaSerialRes>>

    /**
     * Unlike getSerialProductByFilter, this takes a ready-made request and returns a paged product
     * list rather than a plain series list.
     */
    @POST("api/client/v1/commonQuery/selectCondQuerySeriesProducts")
    suspend fun getMoreProductByFilter(@Body req: JaMoreProductReq): NetworkResponse<JaPageRes<JaProductRes>>

    class Proxy(val api: JaSelectionApi) {
        suspend fun getSelectionBanners() = api.getBanners(1)

        suspend fun getAllPrimaryClassify(userId: String, type: Int) = api.getAllPrimaryClassify(userId, type)

        // Joins the ids with commas and no spaces, so ["3", "7", "12"] is sent as classIds
        // "3,7,12". The type is passed through unchanged.
        suspend fun updateMyPrimaryClassify(
            userId: String,
            primaryIds: List<String>,
            type: Int
        ): NetworkResponse<String> {
            return api.updateMyPrimaryClassify(
                JaUpdateClassifyReq(
                    classIds = primaryIds.joinToString(","),
                    userId = userId,
                    type = type
                )
            )
        }

        // Always asks for type 1, whereas getAllPrimaryClassify lets the caller choose the type.
        suspend fun getMyPrimaryClassify(userId: String) = api.getMyPrimaryClassify(userId, 1)

        suspend fun getSecondaryClassifyByPrimary(primaryId: String) =
            api.getSecondaryClassifyByPrimary(primaryId)

        // Wraps the id in a JaHistorySerialListReq with 9 as the fixed second argument.
        suspend fun getHistorySerialsProduct(primaryId: String) =
            api.getHistorySerialsProduct(JaHistorySerialListReq(primaryId, 9))

        suspend fun getFilterBySecondary(secondClassId: String) =
            api.getFilterBySecondary(secondClassId)

        suspend fun getDetailDataTabList(resourceId: String) =
            api.getDetailDataTabList(JaDetailDataTabReq(resourceId))

        suspend fun getAllFilter(secondClassId: String) =
            api.getAllFilter(secondClassId)

        // A null filter list and an empty one both produce an empty selectionFilters list, and the
        // request then carries only the secondary class id. Within each group the names keep the
        // order they had in filters.
        suspend fun getSerialProductByFilter(
            secondaryId: String,
            filters: MutableList<ThirdFilter>?
        ): NetworkResponse<List<JaSerialRes>> {
            // groupBy keeps keys in first-seen order, so [(p1, A), (p2, B), (p1, C)] becomes
            // [{id=p1, [A, C]}, {id=p2, [B]}].
            val req = JaSerialListReq(
                secondClass = secondaryId,
                selectionFilters = filters?.groupBy { it.parentId }?.map { (parentId, filters) ->
                    JaSerialFilterReq(
                        id = parentId,
                        values = filters.map { it.name }
                    )
                } ?: emptyList()
            )
            return api.getSerialProductByFilter(req)
        }

        suspend fun getMoreProductByFilter(req: JaMoreProductReq): NetworkResponse<JaPageRes<JaProductRes>> {
            return api.getMoreProductByFilter(req)
        }
    }
}
