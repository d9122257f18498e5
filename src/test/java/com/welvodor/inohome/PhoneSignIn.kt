package com.welvodor.inohome

import backend.BackendServer
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import kotlinx.coroutines.runBlocking

/**
 * Signs [phone] in at [server] by the SMS code it sent, and keeps the session (with [nickName]) where the
 * app reads its user and token; the login the server answered.
 */
fun signInByPhone(server: BackendServer, phone: String, nickName: String = ""): JaLoginRes {
    val account = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
        .retrofit.create(JaAccountApi::class.java)
    val login = runBlocking {
        account.sendPhoneSmsCode(JaSmsCodeReq(phone, "0"))
        account.phoneLogin(JaPhoneLoginReq(phone, server.sentCode(phone))).data!!
    }
    LoginHelper.updateUserInfo(UserInfo(userId = login.userId!!, nickName = nickName, jaToken = login.token))
    return login
}
