/*
 * Declares the Retrofit endpoints for user-account calls: phone validation and existence checks,
 * profile and nickname updates, avatar upload, personal-home lists, feedback and app version info.
 * Each endpoint is a suspend function that returns a NetworkResponse. The nested Proxy holds one
 * JaUserApi and turns plain arguments into request bodies, path values or query values before
 * delegating, so callers never build the request objects. Each Proxy method makes exactly one api
 * call and keeps no state beyond the api reference.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFeedbackReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMyPostReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaNickNameUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneExistsReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUserIdReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUserInfoUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaValidatePhoneReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaAppUpdateInfoRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCustomerOrderCountListRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPhoneExistsRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaShareIdRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.inohome.base.net.NetworkResponse
import multipart.toMultipartPart
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.File

interface JaUserApi {

    /**
     * Sends focusId as a query parameter on a GET, and the reply body is decoded as a plain
     * String.
     */
    @GET("circle/v1/user/cancelFocus")
    suspend fun cancelStarUser(@Query("focusId") focusId: String): NetworkResponse<String>


    /**
     * Takes the same request type as validateOldPhone but posts to a different path, and returns a
     * JaUserInfoRes instead of a String.
     */
    @POST("api/client/v1/validNewMobileCode")
    suspend fun changePhone(@Body req: JaValidatePhoneReq): NetworkResponse<JaUserInfoRes>

    /**
     * The Proxy wraps a bare phone number in JaPhoneExistsReq before calling this.
     */
    @POST("api/client/v1/checkMobileExists")
    suspend fun checkPhoneExists(@Body req: JaPhoneExistsReq): NetworkResponse<JaPhoneExistsRes>




    @GET("api/client/v1/appVersion/getAndroidLatestInfo")
    suspend fun getAppUpdateInfo(): NetworkResponse<JaAppUpdateInfoRes>

    /**
     * 个人中心 - 个人中心主页
     */
    @POST("circle/v1/personalHome/index")
    suspend fun getCommunityInfo(@Body req: JaUserIdReq): NetworkResponse<JaCommunityRes>

    /**
     * 获取用户订单总览信息
     */
    @POST("api/server/v1/customOrder/orderStatusCount")
    suspend fun getCustomerOrderCount(@Body req: Any): NetworkResponse<JaCustomerOrderCountListRes>

    /**
     * 个人中心 - 粉丝列表
     */
    @POST("circle/v1/personalHome/fansList")
    suspend fun getFansList(@Body req: JaFansListReq): NetworkResponse<JaPageRes<JaFansRes>>

    /**
     * Shares its path with JaWarehouseApi.getSharedPackList but decodes the body as JaShareIdRes;
     * sharedId is substituted into the path.
     */
    @GET("api/client/v1/shareInfo/share2app/{sharedId}")
    suspend fun getHomePageSharedDetail(@Path("sharedId") sharedId: String): NetworkResponse<JaShareIdRes>

    /**
     * 个人中心 - 我的发文
     */
    @POST("circle/v1/personalHome/getMyPostsList")
    suspend fun getMyPostList(@Body req: JaMyPostReq): NetworkResponse<JaPageRes<JaPostRes>>

    /**
     * 个人中心 - 我的赞过
     */
    @POST("circle/v1/personalHome/getMyLikedPostsList")
    suspend fun getMyZangPostList(@Body req: JaMyPostReq): NetworkResponse<JaPageRes<JaPostRes>>

    /**
     * 个人中心 - 获取我的关注列表
     */
    @POST("circle/v1/personalHome/focusList")
    suspend fun getStarList(@Body req: JaFansListReq): NetworkResponse<JaPageRes<JaStarRes>>

    @GET("api/client/v1/user/userInfo")
    suspend fun getUserInfo(): NetworkResponse<JaUserInfoRes>


    @POST("api/client/v1/user/updateNickName")
    suspend fun modifyNickName(@Body req: JaNickNameUpdateReq): NetworkResponse<String>

    /**
     * Receives a whole JaUserInfoUpdateReq; the Proxy sets a single field per call through named
     * arguments.
     */
    @POST("api/client/v1/user/updateUserInfo")
    suspend fun modifyUserInfo(@Body req: JaUserInfoUpdateReq): NetworkResponse<String>

    /**
     * 个人中心 - 关注用户
     */
    @GET("circle/v1/user/focus")
    suspend fun starUser(@Query("focusId") focusId: String): NetworkResponse<JaStarStatusRes>

    /**
     * 意见反馈
     */
    @POST("api/client/v1/feedBack/save")
    suspend fun submitFeedback(@Body req: JaFeedbackReq): NetworkResponse<Any>


    @Multipart
    @POST("api/client/v1/user/changeAvatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): NetworkResponse<JaUserInfoRes>

    /**
     * Returns only a String, unlike changePhone, which returns the user info.
     */
    @POST("api/client/v1/validOldMobileCode")
    suspend fun validateOldPhone(@Body req: JaValidatePhoneReq): NetworkResponse<String>



    /**
     * Wraps one JaUserApi. Methods with expression bodies forward their arguments unchanged and
     * take the api call's return type. Methods with block bodies build the request object first.
     */
    class Proxy(val api: JaUserApi) {

        // Passes phoneNumber and then smsCode positionally into JaValidatePhoneReq, so the order
        // must match that constructor. validateOldPhone builds the same request for a different
        // endpoint.
        suspend fun changePhone(phoneNumber: String, smsCode: String): NetworkResponse<JaUserInfoRes> {
            return api.changePhone(JaValidatePhoneReq(phoneNumber, smsCode))
        }

        // The named argument sets only company, and the other JaUserInfoUpdateReq fields keep
        // their constructor defaults. The industry and job methods below follow the same one-field
        // pattern.
        suspend fun modifyCompanyName(companyName: String): NetworkResponse<String> {
            return api.modifyUserInfo(JaUserInfoUpdateReq(company = companyName))
        }

        suspend fun modifyIndustryName(industryName: String): NetworkResponse<String> {
            return api.modifyUserInfo(JaUserInfoUpdateReq(industry = industryName))
        }

        suspend fun modifyJobName(jobName: String): NetworkResponse<String> {
            // The value is sent in the position field of the request.
            return api.modifyUserInfo(JaUserInfoUpdateReq(position = jobName))
        }

        // Converts the file with toMultipartPart under the part name "avatar" before uploading.
        suspend fun uploadAvatar(file: File): NetworkResponse<JaUserInfoRes> {
            return api.uploadAvatar(file.toMultipartPart("avatar"))
        }

        suspend fun validateOldPhone(phoneNumber: String, smsCode: String): NetworkResponse<String> {
            return api.validateOldPhone(JaValidatePhoneReq(phoneNumber, smsCode))
        }
        /**
         * 创客社区- 我的关注-取消关注我的关注
         */
        suspend fun cancelStarUser(focusId: String) = api.cancelStarUser(focusId)

        // Wraps the single phone number in JaPhoneExistsReq.
        suspend fun checkPhoneExists(phoneNumber: String): NetworkResponse<JaPhoneExistsRes> {
            return api.checkPhoneExists(JaPhoneExistsReq(phoneNumber))
        }

        suspend fun getAppUpdateInfo(): NetworkResponse<JaAppUpdateInfoRes>{
            return api.getAppUpdateInfo()
        }

        /**
         * 创客社区- 我的主页
         */
        suspend fun getCommunityInfo(userId: String) = api.getCommunityInfo(JaUserIdReq(userId))

        // Passes a fresh Any() as the request body, so the caller supplies no fields. What goes
        // over the wire for it depends on the converter configured for this interface.
        suspend fun getCustomerOrderCount(): NetworkResponse<JaCustomerOrderCountListRes> {
            return api.getCustomerOrderCount(Any())
        }

        /**
         * 创客社区- 我的粉丝
         */
        suspend fun getFansList(req: JaFansListReq) = api.getFansList(req)

        suspend fun getHomePageSharedDetail(sharedId: String): NetworkResponse<JaShareIdRes> {
            return api.getHomePageSharedDetail(sharedId)
        }
        /**
         * 创客社区- 我的发文
         */
        suspend fun getMyPostList(req: JaMyPostReq) = api.getMyPostList(req)

        /**
         * 创客社区- 我的赞过
         */
        suspend fun getMyZangPostList(req: JaMyPostReq) = api.getMyZangPostList(req)

        // Takes the same JaFansListReq as getFansList, but the api call posts to focusList and
        // decodes pages of JaStarRes.
        suspend fun getStarList(req: JaFansListReq) = api.getStarList(req)

        suspend fun getUserInfo(): NetworkResponse<JaUserInfoRes> {
            return api.getUserInfo()
        }

        // Wraps the nickname in JaNickNameUpdateReq. The reply is a String, unlike the
        // JaUserInfoRes returned by uploadAvatar.
        suspend fun modifyNickName(nickName: String): NetworkResponse<String> {
            return api.modifyNickName(JaNickNameUpdateReq(nickName))
        }

        /**
         * 创客社区- 关注用户
         */
        suspend fun starUser(focusId: String) = api.starUser(focusId)

        suspend fun submitFeedback(req: JaFeedbackReq): NetworkResponse<Any> {
            return api.submitFeedback(req)
        }
    }
}
