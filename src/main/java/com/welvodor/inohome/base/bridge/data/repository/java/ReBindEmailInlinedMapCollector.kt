/*
 * Converts each rebinding response with the repository's loginResToUserInfo and forwards the
 * result downstream. Conversion runs inside the upstream emit, so its exceptions end that
 * collection.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内联 map 收集器
 */
class ReBindEmailInlinedMapCollector(
    private val downstream: FlowCollector<UserInfo>,
    private val repo: JaAccountRepositoryImpl
) : FlowCollector<JaLoginRes> {

    override suspend fun emit(value: JaLoginRes) {
        downstream.emit(repo.loginResToUserInfo(value))
    }
}
