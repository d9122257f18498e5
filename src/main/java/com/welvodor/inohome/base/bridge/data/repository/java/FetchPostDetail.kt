/*
 * Fetches one post's detail from javaApi as a cold flow that emits exactly one JaPostDetailRes or
 * throws. Each collection reruns the connectivity check and the request. Every failure reaches the
 * collector as an exception, never as an emitted value.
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

internal fun JaPostPublishRepositoryImpl.fetchPostDetail(postId: String): Flow<JaPostDetailRes> =
    flow {
        // Offline devices fail with NoNetException before any request is sent.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = javaApi.getPostDetail(postId)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // Without data, emit an empty instance built through its no-arg constructor
            emit(
                response.data ?: try {
                    // isAccessible allows a non-public constructor to be used; any reflective
                    // failure is logged, then replaced by a generic Exception with a fixed
                    // message.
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
            // The response's own error is thrown if present; otherwise an ApiErrorException is
            // built from the code, errMsg and the JSON dump of the response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                fakeResponse
            )
        }
    }
