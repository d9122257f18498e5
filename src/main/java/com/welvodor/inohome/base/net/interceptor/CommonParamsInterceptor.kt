package com.welvodor.inohome.base.net.interceptor

import com.welvodor.inohome.base.net.NetUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common parameters (NetUtil.builderCommonParams) to every request as headers, and the login token
 * as XAuthorization once a user is signed in.
 */
class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        NetUtil.builderCommonParams().forEach { (name, value) -> builder.header(name, value) }
        val token = LoginTokenHelper.jaLoginToken
        if (token.isNotEmpty()) {
            builder.header("XAuthorization", token)
        }
        return chain.proceed(builder.build())
    }
}
