/*
 * Converts each value received into UserInfo via the repository's loginResToUserInfo and passes it
 * to the wrapped collector on the registration path.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class JaAccountRepositoryImplEmailRegisterMapCollector<T>(
    private val unsafeFlow: FlowCollector<UserInfo>,
    private val impl: JaAccountRepositoryImpl
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        impl.run {
            // Uses impl as the receiver for the conversion; a value of any type other than
            // JaLoginRes throws ClassCastException at the cast.
            unsafeFlow.emit(loginResToUserInfo(value as JaLoginRes))
        }
    }
}
