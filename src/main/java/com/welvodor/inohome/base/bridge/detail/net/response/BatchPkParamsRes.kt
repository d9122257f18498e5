package com.welvodor.inohome.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

/**
 * Desc:    PK参数实体
 */
data class BatchPkParamsRes(
    var id: String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var childList: List<BatchPkSubParamsRes>? = null
)
