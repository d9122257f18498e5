/*
 * Forwards each JaLoginRes it receives downstream as the UserInfo that impl.loginResToUserInfo
 * builds from it.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UmLoginMapCollector<T>(
    private val downstream: FlowCollector<UserInfo>,
    private val impl: JaAccountRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here.
        val res = value as JaLoginRes
        downstream.emit(impl.loginResToUserInfo(res))
    }
}
