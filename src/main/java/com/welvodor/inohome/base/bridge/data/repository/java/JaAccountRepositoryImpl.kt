/*
 * Turns account calls on the Java account API (email, phone and username login, registration,
 * email rebinding, password reset, code sending and checks) into flows of ApiResult. Each method
 * wraps one API call in FlowHelper.asFlow, sometimes maps the response, then passes it through
 * asApiResultFlow and catchNetworkError(null). Every login-style method maps its response through
 * loginResToUserInfo, which saves the user to the local database and then returns a UserInfo. Both
 * come from the same mapped record. reFetchUserInfo works differently: it calls the user API
 * directly and updates only the nickname and avatar of the stored row.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.UserRemote2LocalMap
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEmailRegisterReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaResetPwdReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.net.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class JaAccountRepositoryImpl(
    val javaApi: JaAccountApi.Proxy,
    val db: AppDatabase,
    val userRemote2LocalMap: UserRemote2LocalMap,
    val userLocal2ModuleMap: UserLocal2ModuleMap,
    val jaLoginRemote2LocalMapper: JaLoginRemote2LocalMapper,
    val userApi: JaUserApi.Proxy,
) : JaAccountRepository {

    /**
     * Maps the login response to a local user row and looks that row up by user id. It inserts the
     * row when none exists and updates it otherwise, then maps the same row to the module
     * UserInfo.
     */
    internal suspend fun loginResToUserInfo(login: JaLoginRes): UserInfo {
        val userLocal = jaLoginRemote2LocalMapper.map(login)

        db.userDao().apply {
            if (getByUserId(userLocal.userId ?: "") == null) {//首次登陆，插入
                insert(userLocal)
            } else {
                update(userLocal)
            }
        }
        return userLocal2ModuleMap.map(userLocal)
    }

    override suspend fun emailLogin(
        email: String,
        password: String
    ): Flow<ApiResult<UserInfo>> {
        // The database write in loginResToUserInfo sits in the map stage, after the API call and
        // before asApiResultFlow wraps the value.
        return FlowHelper
            .asFlow {
                javaApi.emailLogin(email, password)
            }
            .map {
                loginResToUserInfo(it)
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun emailRegister(req: JaEmailRegisterReq): Flow<ApiResult<UserInfo>> {
        return FlowHelper
            .asFlow {
                // Reduces the registration response to an error message. It is null on success,
                // otherwise errMsg, or the response code when errMsg is null.
                val errorMsg = javaApi.emailRegister(req).let { if (it.isSuccess) null else it.errMsg ?: it.code }
                // Logs in with the same user name and password only when no error message came
                // back, so a successful registration yields a logged-in user. The cast lets both
                // branches share a type, and the map below casts back to JaLoginRes. On failure it
                // throws NetworkFailException carrying the message.
                if (errorMsg.isNullOrEmpty()) javaApi.emailLogin(
                    req.userName,
                    req.password
                ) as NetworkResponse<Any>
                else throw NetworkResponse.NetworkFailException(Exception(errorMsg))
            }
            .map { loginResToUserInfo(it as JaLoginRes) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun phoneLogin(smsCode: String, phoneNumber: String): Flow<ApiResult<UserInfo>> {
        // The API takes the phone number before the SMS code, the reverse of this method's
        // parameters.
        return FlowHelper
            .asFlow { javaApi.phoneLogin(phoneNumber, smsCode) }
            .map { loginResToUserInfo(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun reBindEmail(newEmail: String, code: String): Flow<ApiResult<UserInfo>> {
        return FlowHelper
            .asFlow { javaApi.reBindEmail(newEmail, code) }
            .map { loginResToUserInfo(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun resetEmailPassword(req: JaResetPwdReq): Flow<ApiResult<Boolean>> {
        // No map stage, so the response payload is passed on as the Boolean result.
        return FlowHelper
            .asFlow { javaApi.resetEmailPassword(req) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }


    override suspend fun sendEmailSmsCode(
        type: Int,
        email: String
    ): Flow<ApiResult<String>> {
        // The emitted string is the response's errorMsg, or an empty string when it is null.
        return FlowHelper
            .asFlow { javaApi.sendEmailSmsCode(type, email) }
            .map { it.errorMsg.orEmpty() }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun sendPhoneSmsCode(
        type: Int,
        phoneNumber: String
    ): Flow<ApiResult<String>> {
        // The API takes the phone number before the type, the reverse of this method's parameters.
        return FlowHelper
            .asFlow { javaApi.sendPhoneSmsCode(phoneNumber, type) }
            .map { it.errorMsg.orEmpty() }
            .asApiResultFlow()
            .catchNetworkError(null)
    }


    override suspend fun umLogin(username: String, password: String): Flow<ApiResult<UserInfo>> {
        return FlowHelper
            .asFlow { javaApi.umLogin(username, password) }
            .map { loginResToUserInfo(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun validateEmailPassword(password: String): Flow<ApiResult<Any>> {
        // The response payload is passed on unmapped as Any.
        return FlowHelper
            .asFlow { javaApi.validateEmailPassword(password) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun validateEmailSmsCode(
        type: Int,
        email: String,
        smsCode: String
    ): Flow<ApiResult<String>> {
        // The emitted string is the phone field of the response, or an empty string when it is
        // null.
        return FlowHelper
            .asFlow { javaApi.validateEmailSmsCode(type, email, smsCode) }
            .map { it.phone.orEmpty() }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Fetches the signed-in user's profile again and keeps its nickname and avatar in the stored user
     * row; a failed call leaves the row as it is.
     */
    override suspend fun reFetchUserInfo() {
        // Unlike the flow methods, this call has no catchNetworkError stage around it.
        val res = userApi.getUserInfo()
        // Returns without touching the database when the call failed, carried no data, or the user
        // has no id.
        val user = res.data?.takeIf { res.isSuccess } ?: return
        val userId = user.userId ?: return
        // Both DAO writes run on Dispatchers.IO. A null nickname or avatar is stored as an empty
        // string.
        withContext(Dispatchers.IO) {
            db.userDao().updateNickName(user.nickName.orEmpty(), userId)
            db.userDao().updateAvatar(user.avatar.orEmpty(), userId)
        }
    }
}
