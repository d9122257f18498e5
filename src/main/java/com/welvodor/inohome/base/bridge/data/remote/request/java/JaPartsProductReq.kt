/*
 * Paged product request whose serialId is written by Gson under the JSON key catId, while type
 * defaults to "13" to satisfy IServerTypeReq.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaPartsProductReq(
    @SerializedName("catId")
    val serialId: String? = null,
    override val type: String = "13",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, IServerTypeReq
