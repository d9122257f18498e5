/*
 * Loads a post draft's detail through javaApi.getPostDraftDetail, following fetchPostDetail step
 * for step and yielding the same JaPostDetailRes type. The flow is cold: collecting it checks
 * connectivity, makes the request, and then emits one value or throws.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaPostPublishRepositoryImpl.fetchPostDraftDetail(postId: String): Flow<JaPostDetailRes> =
    flow {
        // No request is attempted without a connection; the caller receives NoNetException
        // instead.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = javaApi.getPostDraftDetail(postId)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // Without data, emit an empty instance built through its no-arg constructor
            emit(
                response.data ?: try {
                    // Reflection reaches the declared no-arg constructor even if it is private; if
                    // construction fails, the cause is logged and a generic Exception is thrown.
                    JaPostDetailRes::class.java.getDeclaredConstructor().apply {
                        isAccessible = true
                    }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            )
        } else {
            val fakeResponse = JsonUtils.toJson(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $fakeResponse")
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                fakeResponse
            )
        }
    }
