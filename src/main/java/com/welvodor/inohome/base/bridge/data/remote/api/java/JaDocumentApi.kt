/*
 * Fetches a document's detail by id, passed as a GET query parameter. The nested Proxy forwards
 * the id unchanged.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaDocumentDetailRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 文档详情
 */
interface JaDocumentApi {
    /**
     * 获取文档详情
     */
    @GET("api/client/v1/detail/documentDetail")
    suspend fun getDocumentDetail(@Query("id") id: String): NetworkResponse<JaDocumentDetailRes>

    /**
     * Holds the API implementation and adds no logic beyond delegating.
     */
    class Proxy(val api: JaDocumentApi) {
        suspend fun getDocumentDetail(id: String): NetworkResponse<JaDocumentDetailRes> {
            return api.getDocumentDetail(id)
        }
    }
}
