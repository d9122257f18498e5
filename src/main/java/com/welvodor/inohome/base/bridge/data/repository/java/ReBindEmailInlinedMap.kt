/*
 * Exposes the email rebinding flow as a Flow of UserInfo. Each collect wraps the downstream
 * collector, so every upstream JaLoginRes is converted by the repository before it is forwarded.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重新绑定邮箱映射
 *
 * 将 `reBindEmailFlow()` 的每个 JaLoginRes 通过 `loginResToUserInfo` 映射为 UserInfo
 */
class ReBindEmailInlinedMap(
    private val upstream: Flow<JaLoginRes>,
    private val repo: JaAccountRepositoryImpl
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.collect(ReBindEmailInlinedMapCollector(collector, repo))
    }
}
