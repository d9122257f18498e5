/*
 * Declares the Retrofit endpoints for user level details, level-up display, growth tasks and
 * sign-in, along with a nested Proxy that forwards to them. Most Proxy methods pass their userId
 * straight through. getGrowthTaskList and signIn instead build their request bodies themselves, so
 * callers never construct JaTaskListReq or the sign-in map.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaTaskListReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaGrowthTaskRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLevelUpdateRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaUserLevelHomeRes
import com.welvodor.inohome.base.bridge.post.entity.CheckInDialogEntity
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JaUserLevelApi {


    /**
     * ### 成长中心 - 任务中心
     */
    @POST("circle/v1/task/queryAllTaskByPage")
    suspend fun getGrowthTaskList(@Body req: JaTaskListReq): NetworkResponse<JaPageRes<JaGrowthTaskRes>>

    /**
     * userId travels as a query parameter, and the reply is decoded as a Boolean.
     */
    @GET("circle/v1/userLevel/closeIsShow")
    suspend fun closeLevelUpdate(@Query("userId") userId: String): NetworkResponse<Boolean>

    /**
     * ### 成长中心 - 升级弹框显示
     */
    @GET("circle/v1/userLevel/levelShow")
    suspend fun getLevelUpdateInfo(@Query("userId") userId: String): NetworkResponse<JaLevelUpdateRes>

    /**
     * ### 成长中心  - 我的等级等级信息
     */
    @GET("circle/v1/userLevel/myLevelDetail")
    suspend fun getUserLevelHomeInfo(@Query("userId") userId: String): NetworkResponse<JaUserLevelHomeRes>

    /**
     * The body is a map from String keys to Int values, serialized by the configured converter;
     * the Proxy always sends one entry.
     */
    @POST("circle/v1/sign/add")
    suspend fun signIn(@Body entity: Map<String, Int>): NetworkResponse<CheckInDialogEntity>


    class Proxy(val api: JaUserLevelApi) {

        // Copies pageNum and pageSize from the generic JaPageReq into JaTaskListReq, with the
        // first argument fixed at 1 on every call.
        suspend fun getGrowthTaskList(req: JaPageReq) = api.getGrowthTaskList(JaTaskListReq(1, req.pageNum, req.pageSize))

        suspend fun closeLevelUpdate(userId: String) = api.closeLevelUpdate(userId)

        suspend fun getLevelUpdateInfo(userId: String) = api.getLevelUpdateInfo(userId)

        suspend fun getUserLevelHomeInfo(userId: String) = api.getUserLevelHomeInfo(userId)
        // Always sends the map with the single entry taskId = 21, so no caller input reaches this
        // request.
        suspend fun signIn() = api.signIn(mapOf("taskId" to 21))

    }
}
