/*
 * Runs each JaUserApi.Proxy call inside FlowHelper.asFlow, maps the response to a module type,
 * then applies asApiResultFlow and finally catchNetworkError(null). The local user table is
 * written in three paths. getUserInfo and changePhone go through saveUserInfo, which writes the
 * nickname and avatar and then rereads the row. uploadAvatar writes the avatar when a user is
 * given. Profile edits such as modifyNickName never touch the table, and database writes run on
 * Dispatchers.IO inside the map steps.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaFansRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.mapper.PostElementEntityConvert
import com.welvodor.inohome.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFeedbackReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderCount
import com.welvodor.inohome.base.bridge.module.user.AppUpdateInfo
import com.welvodor.inohome.base.bridge.module.user.CommunityInfo
import com.welvodor.inohome.base.bridge.module.user.FansInfo
import com.welvodor.inohome.base.bridge.module.user.StarInfo
import com.welvodor.inohome.base.bridge.module.user.StarResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * User calls as flows of ApiResult. A fetched profile or a new avatar also goes into the user's stored
 * row, so the UserInfo handed on keeps the login token and the rest of the stored user.
 */
class JaUserRepositoryImpl(
    val api: JaUserApi.Proxy,
    val db: AppDatabase,
    val userLocal2ModuleMap: UserLocal2ModuleMap,
    val jaFansRemote2LocalMapper: JaFansRemote2LocalMapper,
    val jaMedalRemote2ModuleMap: JaMedalRemote2ModuleMap,
    val jaAppUpdateRemote2LocalMapper: JaAppUpdateRemote2LocalMapper,
    val jaCustomerOrderCountRemote2LocalMapper: JaCustomerOrderCountRemote2LocalMapper,
) : JaUserRepository {

    /** The stored user updated with the fetched profile, or the profile alone when no user is stored. */
    private suspend fun saveUserInfo(res: JaUserInfoRes): UserInfo = withContext(Dispatchers.IO) {
        // A null userId becomes an empty string, so the DAO calls and the fallback UserInfo all
        // get a String.
        val userId = res.userId.orEmpty()
        // Both updates run before the read below, so a stored row is read back with the new
        // nickname and avatar; null fields from the response are written as empty strings.
        db.userDao().updateNickName(res.nickName.orEmpty(), userId)
        db.userDao().updateAvatar(res.avatar.orEmpty(), userId)
        // A stored row wins over the response and keeps fields the response lacks. Without one, a
        // UserInfo is built from the response alone, where isV is true only for the string "1", so
        // "0" or null give false.
        db.userDao().getByUserId(userId)?.let { userLocal2ModuleMap.map(it) }
            ?: UserInfo(
                userId = userId,
                nickName = res.nickName.orEmpty(),
                avatarUrl = res.avatar.orEmpty(),
                isV = res.isV == "1"
            )
    }

    /**
     * Each fetched profile goes through saveUserInfo before it is emitted, so collectors get the
     * merged stored user.
     */
    override suspend fun getUserInfo(): Flow<ApiResult<UserInfo>> {
        return FlowHelper
            .asFlow { api.getUserInfo() }
            .map { saveUserInfo(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Returns the API's String as is; the stored nickname is not changed here and only catches up
     * on a later getUserInfo or changePhone.
     */
    override suspend fun modifyNickName(nickName: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.modifyNickName(nickName) }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun modifyCompanyName(companyName: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.modifyCompanyName(companyName) }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun modifyIndustryName(industryName: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.modifyIndustryName(industryName) }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun modifyJobName(jobName: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.modifyJobName(jobName) }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * Passing null makes uploadAvatar skip the local avatar write, so only the new address is
     * emitted.
     */
    override suspend fun uploadHeadImage(file: File): Flow<ApiResult<String>> = uploadAvatar(null, file)

    override suspend fun uploadAvatar(userInfo: UserInfo?, file: File): Flow<ApiResult<String>> {
        return FlowHelper
            .asFlow { api.uploadAvatar(file) }
            .map { res ->
                val avatar = res.avatar.orEmpty()
                // With no user given, nothing is written, but the avatar is still emitted.
                if (userInfo != null) {
                    // The write uses the caller's userInfo.userId, not an id from the response.
                    withContext(Dispatchers.IO) { db.userDao().updateAvatar(avatar, userInfo.userId) }
                }
                // A null avatar in the response is emitted as an empty string.
                avatar
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getCommunity(): Flow<ApiResult<CommunityInfo>> {
        // The stored user is read once when getCommunity is called, before the flow is built, so a
        // later change of stored user does not reach this flow.
        val userId = storedUserInfo()?.userId.orEmpty()
        return FlowHelper
            .asFlow { api.getCommunityInfo(userId) }
            .map {
                // Each null count becomes 0, a null medal list becomes empty, and a null userId
                // falls back to the requested id; isV uses the same "1" test as saveUserInfo.
                CommunityInfo(
                    fansAmount = it.fansAmount ?: 0,
                    starAmount = it.starAmount ?: 0,
                    postAmount = it.postAmount ?: 0,
                    coinLevel = it.coinLevel ?: 0,
                    medalAmount = it.medalAmount ?: 0,
                    medalList = it.medalList.orEmpty().map { medal -> jaMedalRemote2ModuleMap.map(medal) },
                    userId = it.userId ?: userId,
                    userName = it.nickName.orEmpty(),
                    avatar = it.avatar.orEmpty(),
                    isV = it.isV == "1",
                    starStatus = PostElementEntityConvert.convertStarStatus(it.focus, it.mutual)
                )
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * The request goes to convertPageInfo along with the response, and each fans item is mapped by
     * jaFansRemote2LocalMapper.
     */
    override suspend fun getFansList(req: JaFansListReq): Flow<ApiResult<PageInfo<FansInfo>>> {
        return FlowHelper
            .asFlow { api.getFansList(req) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { fans -> jaFansRemote2LocalMapper.map(fans) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getStarList(req: JaFansListReq): Flow<ApiResult<PageInfo<StarInfo>>> {
        return FlowHelper
            .asFlow { api.getStarList(req) }
            .map {
                // Each item is built from focusUser. When focusUser is null, the name and avatar
                // are empty and isV is false, while starStatus gets a null focus together with
                // star.mutual.
                JaPageInfoMapper.convertPageInfo(req, it) { star ->
                    StarInfo(
                        id = star.focusId.orEmpty(),
                        name = star.focusUser?.nickName.orEmpty(),
                        avatar = star.focusUser?.avatar.orEmpty(),
                        isV = star.focusUser?.isV == "1",
                        starStatus = PostElementEntityConvert.convertStarStatus(star.focusUser?.focus, star.mutual)
                    )
                }
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun starUser(focusId: String, position: Int): Flow<ApiResult<StarResult>> {
        // Unlike the other calls, this one is built from three wrappers: starUserFlow gets this
        // repository and focusId, StarUserMapFlow gets position, and StarUserApiResultFlow wraps
        // the result. catchNetworkError(null) is still applied last.
        return StarUserApiResultFlow(StarUserMapFlow(starUserFlow(this, focusId), position)).catchNetworkError(null)
    }

    override suspend fun cancelStarUser(focusId: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.cancelStarUser(focusId) }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun giveFeedback(req: JaFeedbackReq): Flow<ApiResult<Any>> {
        return FlowHelper.asFlow { api.submitFeedback(req) }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun getCustomerOrderCount(): Flow<ApiResult<CustomerOrderCount>> {
        return FlowHelper
            .asFlow { api.getCustomerOrderCount() }
            .map { jaCustomerOrderCountRemote2LocalMapper.map(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getAppUpdateInfo(): Flow<ApiResult<AppUpdateInfo>> {
        return FlowHelper
            .asFlow { api.getAppUpdateInfo() }
            .map { jaAppUpdateRemote2LocalMapper.map(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Only the isExists field of the response is kept, as the Boolean result.
     */
    override suspend fun checkPhoneExists(phoneNumber: String): Flow<ApiResult<Boolean>> {
        return FlowHelper
            .asFlow { api.checkPhoneExists(phoneNumber) }
            .map { it.isExists }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Passes the code-check result through without touching the local user; changePhone below is
     * the step that writes.
     */
    override suspend fun validateOldPhone(phoneNumber: String, smsCode: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.validateOldPhone(phoneNumber, smsCode) }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The profile returned after the change goes through saveUserInfo, so the stored row gets its
     * nickname and avatar before the profile is emitted.
     */
    override suspend fun changePhone(phoneNumber: String, smsCode: String): Flow<ApiResult<UserInfo>> {
        return FlowHelper
            .asFlow { api.changePhone(phoneNumber, smsCode) }
            .map { saveUserInfo(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }
}
