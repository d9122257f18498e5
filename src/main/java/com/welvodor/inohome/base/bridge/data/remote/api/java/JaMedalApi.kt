/*
 * Declares Retrofit endpoints for medals: medals won, a user's medal summary, a paged list per
 * class, marking medals as shown, wearing a medal, and one medal's detail. Every method except
 * markMedalPop is a suspend function. markMedalPop returns a Retrofit Call, which sends nothing
 * until the caller executes or enqueues it. The nested Proxy forwards to a held implementation. It
 * packs plain arguments into request objects, or unpacks a request object into query parameters.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMarkMedalPopReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMedalListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWearMedalReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalInfoRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.net.NetworkResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Description：勋章页面接口
 *
 */
interface JaMedalApi {
    /**
     * 勋章弹窗获取
     */
    @GET("circle/v1/medal/win")
    suspend fun fetchMedal(@Query("isPop") isPop: String): NetworkResponse<MutableList<JaMedalRes>>

    @GET("circle/v1/medal/index")
    suspend fun getMedalInfo(@Query("userId") userId: String): NetworkResponse<JaMedalInfoRes>

    @GET("circle/v1/medal/list")
    suspend fun getMedalList(
        @Query("userId") userId: String,
        @Query("classId") classId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): NetworkResponse<JaPageRes<JaMedalRes>>

    /**
     * Not a suspend function: the caller must execute or enqueue the returned Call, and a Retrofit
     * Call can be run only once.
     */
    @POST("circle/v1/medal/markPop")
    fun markMedalPop(@Body req: JaMarkMedalPopReq): Call<NetworkResponse<Boolean>>

    /**
     * 勋章佩戴
     */
    @POST("circle/v1/medal/wear")
    suspend fun wearMedal(@Body req: JaWearMedalReq): NetworkResponse<Boolean>

    @GET("circle/v1/medal/detail")
    suspend fun getMedalDetail(@Query("medalId") medalId: String): NetworkResponse<JaMedalDetailRes>

    class Proxy(val api: JaMedalApi) {
        /**
         * 勋章弹窗获取
         */
        suspend fun fetchMedal() = api.fetchMedal("0")

        suspend fun getMedalInfo(userId: String) = api.getMedalInfo(userId)
        // Spreads the request's fields into four query parameters; the interface takes pageSize
        // before pageNum, and this call keeps that order.
        suspend fun getMedalList(req: JaMedalListReq) = api.getMedalList(req.userId, req.classId, req.pageSize, req.pageNum)
        fun markMedalPop(medalIds: List<String>) = api.markMedalPop(JaMarkMedalPopReq(medalIds))

        suspend fun wearMedal(medalId: String) = api.wearMedal(JaWearMedalReq(medalId))

        suspend fun getMedalDetail(medalId: String) = api.getMedalDetail(medalId)
    }
}
