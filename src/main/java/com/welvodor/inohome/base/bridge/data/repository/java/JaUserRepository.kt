package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFeedbackReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderCount
import com.welvodor.inohome.base.bridge.module.user.AppUpdateInfo
import com.welvodor.inohome.base.bridge.module.user.CommunityInfo
import com.welvodor.inohome.base.bridge.module.user.FansInfo
import com.welvodor.inohome.base.bridge.module.user.StarInfo
import com.welvodor.inohome.base.bridge.module.user.StarResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * 用户数据仓库：资料、头像、社区主页、粉丝和关注、反馈、订单数量、版本更新
 */
interface JaUserRepository {

    /** 用户信息 */
    suspend fun getUserInfo(): Flow<ApiResult<UserInfo>>

    /** 修改昵称 */
    suspend fun modifyNickName(nickName: String): Flow<ApiResult<String>>

    /** 修改公司 */
    suspend fun modifyCompanyName(companyName: String): Flow<ApiResult<String>>

    /** 修改行业 */
    suspend fun modifyIndustryName(industryName: String): Flow<ApiResult<String>>

    /** 修改岗位 */
    suspend fun modifyJobName(jobName: String): Flow<ApiResult<String>>

    /** 上传头像，结果为新头像地址 */
    suspend fun uploadHeadImage(file: File): Flow<ApiResult<String>>

    /** 上传头像并记到该用户，结果为新头像地址 */
    suspend fun uploadAvatar(userInfo: UserInfo?, file: File): Flow<ApiResult<String>>

    /** 我的社区主页 */
    suspend fun getCommunity(): Flow<ApiResult<CommunityInfo>>

    /** 粉丝列表 */
    suspend fun getFansList(req: JaFansListReq): Flow<ApiResult<PageInfo<FansInfo>>>

    /** 关注列表 */
    suspend fun getStarList(req: JaFansListReq): Flow<ApiResult<PageInfo<StarInfo>>>

    /** 关注用户，结果为该用户新的关注状态，带上它在列表中的位置 */
    suspend fun starUser(focusId: String, position: Int): Flow<ApiResult<StarResult>>

    /** 取消关注用户 */
    suspend fun cancelStarUser(focusId: String): Flow<ApiResult<String>>

    /** 意见反馈 */
    suspend fun giveFeedback(req: JaFeedbackReq): Flow<ApiResult<Any>>

    /** 我的订单数量 */
    suspend fun getCustomerOrderCount(): Flow<ApiResult<CustomerOrderCount>>

    /** 版本更新信息 */
    suspend fun getAppUpdateInfo(): Flow<ApiResult<AppUpdateInfo>>

    /** 手机号是否已被账号使用 */
    suspend fun checkPhoneExists(phoneNumber: String): Flow<ApiResult<Boolean>>

    /** 更换手机：校验原手机号的验证码 */
    suspend fun validateOldPhone(phoneNumber: String, smsCode: String): Flow<ApiResult<String>>

    /** 更换手机：校验新手机号的验证码之后换绑 */
    suspend fun changePhone(phoneNumber: String, smsCode: String): Flow<ApiResult<UserInfo>>
}
