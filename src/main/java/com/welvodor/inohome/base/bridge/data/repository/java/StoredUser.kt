package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.SpUtils

/** The signed-in user as LoginHelper keeps it (UserInfo JSON under user_info of SP file file_user), or null. */
fun storedUserInfo(): UserInfo? =
    JsonUtils.fromJson(SpUtils.getSp("file_user").getString("user_info"), UserInfo::class.java)
