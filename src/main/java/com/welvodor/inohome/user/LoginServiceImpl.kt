/*
 * Registers this class with ARouter as a service at the given path, and its init hook does
 * nothing.
 */
package com.welvodor.inohome.user

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.service.LoginService

@Route(path = "/palm_user/service/login")
class LoginServiceImpl : LoginService {
    override fun init(context: Context?) {
    }
}
