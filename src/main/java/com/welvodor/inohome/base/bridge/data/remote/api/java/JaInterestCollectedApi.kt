/*
 * Declares Retrofit endpoints for collecting a user's interests: loading classifications for a
 * user, saving the ones they chose, listing users, checking whether a popup should show, recording
 * that it was closed, and sending collected user info. Each call is a suspend function returning
 * the shared NetworkResponse wrapper, so it must run inside a coroutine. The nested Proxy holds
 * one implementation and forwards to it, shaping arguments only where the wire format differs from
 * what callers pass.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUpdateClassifyReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaInterestedPopRes
import com.welvodor.inohome.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Description：兴趣收集api
 *
 */
interface JaInterestCollectedApi {

    @GET("api/client/v1/myClass/getAllClassWhenEmptyMyList")
    suspend fun getInterestedClassifyList(
        @Query("userId") userId: String,
        @Query("type") type: Int
    ): NetworkResponse<JaDomainRes>

    @POST("api/client/v1/myClass/updateMyClassInPop")
    suspend fun addInterestedClassify(@Body req: JaUpdateClassifyReq): NetworkResponse<String>

    @GET("circle/v1/user/queryOfficialAndVUserList")
    suspend fun getInterestedUserList(): NetworkResponse<List<JaCommunityUserRes>>

    @GET("api/client/v1/task/checkIsPopUpByType")
    suspend fun isInterestedDialogPop(@Query("type") type: Int): NetworkResponse<JaInterestedPopRes>

    /**
     * A GET that carries only the type query parameter; the result is typed Any, so callers can
     * check the wrapper but get no structured payload.
     */
    @GET("api/client/v1/user/addPopInfo")
    suspend fun closeInterestedDialog(@Query("type") type: Int): NetworkResponse<Any>

    @POST("circle/v1/user/collectUserInfo")
    suspend fun collectUserInfo(@Body req: JaCollectedUserInfoReq): NetworkResponse<Any>


    class Proxy(val api: JaInterestCollectedApi) {
        suspend fun getInterestedClassifyList(
            userId: String,
            type: Int
        ) = api.getInterestedClassifyList(userId, type)

        // Joins the ids with commas before building the request, so ["a","b"] is sent as the
        // single string "a,b"; the constructor takes the joined ids, then userId, then type, in
        // that order.
        suspend fun addInterestedClassify(userId: String, primaryIds: List<String>, type: Int) = api.addInterestedClassify(
            JaUpdateClassifyReq(
                primaryIds.joinToString(separator = ","),
                userId,
                type
            )
        )

        suspend fun getInterestedUserList() = api.getInterestedUserList()
        suspend fun isInterestedDialogPop(type: Int) = api.isInterestedDialogPop(type)
        suspend fun closeInterestedDialog(type: Int) = api.closeInterestedDialog(type)
        suspend fun collectUserInfo(req: JaCollectedUserInfoReq) = api.collectUserInfo(req)
    }
}
