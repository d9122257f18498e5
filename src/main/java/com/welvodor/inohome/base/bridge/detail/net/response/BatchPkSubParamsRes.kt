/*
 * Holds a list of child value entries; Gson fills name from either a "name" or a "title" JSON key.
 */
package com.welvodor.inohome.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

data class BatchPkSubParamsRes(var id: String? = null, @SerializedName(value = "name", alternate = ["title"]) var name: String? = null, var childList: MutableList<BatchPkThirdParamsRes>? = null)
