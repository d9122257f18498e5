package com.welvodor.inohome.base.net.interceptor

import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.SpUtils

/**
 * The login token of the signed-in user, read from the session LoginHelper keeps (the UserInfo JSON under
 * key user_info of SP file file_user); empty when nobody is signed in.
 */
object LoginTokenHelper {
    val jaLoginToken: String
        get() = JsonUtils.fromJson(SpUtils.getSp("file_user").getString("user_info"), UserInfo::class.java)
            ?.jaToken.orEmpty()
}
