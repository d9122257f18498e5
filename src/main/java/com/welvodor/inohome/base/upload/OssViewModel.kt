package com.welvodor.inohome.base.upload

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaOssApi
import com.welvodor.inohome.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaOssAuthorizationRes
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/** An image that reached the object store, at [url]. */
data class OssImage(val url: String)

/**
 * Uploads picked images to the object store: asks the server for a signed policy
 * (`JaOssApi.getOssAuthorization`), then posts the file to the policy's host as a form; each upload
 * that lands comes out of [ossImage] with the address the store answers.
 */
@HiltViewModel
class OssViewModel @Inject constructor(
    private val api: JaOssApi.Proxy,
    private val client: OkHttpClient
) : LoadingViewModel() {

    private val requests = MutableSharedFlow<OssImageRequest>()

    /** Every upload runs to its end, in parallel with the others; a failure shows its message. */
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    val ossImage: Flow<OssImage> = requests.flatMapMerge { request ->
        FlowHelper.asFlow { api.getOssAuthorization() }
            .map { policy -> OssImage(post(policy, request)) }
            .asApiResultFlow()
            .catchNetworkError(null)
            .transformCall()
            .withLoadingResult()
    }

    /** The dialog also listens here; no second upload path is served, so nothing comes out of it. */
    val bbImage: Flow<OssImage> = emptyFlow()

    fun imageResultFlow(): Flow<OssImage> = merge(ossImage, bbImage)

    fun uploadImage(request: OssImageRequest) = viewModelScope.launch {
        requests.emit(request)
    }

    private suspend fun post(policy: JaOssAuthorizationRes, request: OssImageRequest): String =
        withContext(Dispatchers.IO) {
            val host = policy.host.orEmpty().trimEnd('/')
            val key = policy.dir.orEmpty() + System.currentTimeMillis() + "_" + request.fileName
            val file = File(request.filePath)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", policy.policy.orEmpty())
                .addFormDataPart("OSSAccessKeyId", policy.accessid.orEmpty())
                .addFormDataPart("signature", policy.signature.orEmpty())
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("file", request.fileName, file.asRequestBody("image/*".toMediaTypeOrNull()))
                .build()
            client.newCall(Request.Builder().url(host).post(body).build()).execute().use {
                if (!it.isSuccessful) throw IOException("upload failed: HTTP ${it.code}")
                // The store answers the file's address in the reply envelope; a bare 200 means host/key.
                val reply = it.body?.string().orEmpty()
                val data = runCatching { JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data") }.getOrNull()
                data?.get("url")?.asString ?: "$host/$key"
            }
        }
}
