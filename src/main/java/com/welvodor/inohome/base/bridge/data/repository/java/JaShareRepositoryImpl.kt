/*
 * Looks up two kinds of shared detail by shared id, each through the FlowHelper.asFlow,
 * asApiResultFlow, catchNetworkError(null) chain. Both overrides leave their return types inferred
 * from the API proxy.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShareApi

/**
 * 分享 id 的反查：服务端给出分享时的请求参数
 */
class JaShareRepositoryImpl(
    val javaApi: JaShareApi.Proxy,
) : JaShareRepository {

    override suspend fun getSharedMedalDetail(sharedId: String) =
        FlowHelper.asFlow { javaApi.getSharedMedalDetail(sharedId) }.asApiResultFlow().catchNetworkError(null)

    override suspend fun getTikTokSharedDetail(sharedId: String) =
        FlowHelper.asFlow { javaApi.getTikTokSharedDetail(sharedId) }.asApiResultFlow().catchNetworkError(null)
}
