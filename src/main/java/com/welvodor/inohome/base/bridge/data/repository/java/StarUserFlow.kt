/*
 * Builds a cold flow that, each time it is collected, checks connectivity, calls the repository's
 * starUser API with focusId, and then either emits one JaStarStatusRes or throws. No request is
 * made until collection, and every new collection repeats the request.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 关注用户接口
 */
fun starUserFlow(repository: JaUserRepositoryImpl, focusId: String): Flow<JaStarStatusRes> {
    return flow {
        // When offline, collectors get NoNetException and no request is sent.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val starUserRes = repository.api.starUser(focusId)
        LogUtils.print(LogTag.HTTP.FLOW, "extData : " + starUserRes.extData)
        if (starUserRes.isSuccess) {
            // Without data, fall back to an instance made by the no-arg constructor
            val data = starUserRes.data ?: try {
                // This throws if JaStarStatusRes has no no-arg constructor; isAccessible allows a
                // private one, and any failure is logged and rethrown as a generic Exception.
                val declaredConstructor = JaStarStatusRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            // The success path emits exactly one value, then the flow completes.
            emit(data)
        } else {
            val response = JsonUtils.toJson(starUserRes)
            LogUtils.print(LogTag.HTTP.FLOW, "http fail response : $response")
            // The response's own error takes precedence; otherwise an ApiErrorException is built
            // from code, errMsg (or the no-internet string when errMsg is null) and the serialized
            // response.
            throw starUserRes.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    starUserRes.code,
                    starUserRes.errMsg
                        ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    response
                )
        }
    }
}
