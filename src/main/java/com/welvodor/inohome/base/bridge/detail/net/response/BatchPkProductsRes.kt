/*
 * PK product entity that Gson fills from several alternative JSON field names, plus a helper that
 * gives the first icon's url.
 */
package com.welvodor.inohome.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.inohome.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.inohome.base.utils.ListUtils

/**
 * Desc:    PK产品实体
 */
data class BatchPkProductsRes(
    var id: String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    @SerializedName(value = "description", alternate = ["describe", "productDescribe"])
    var productDescribe: String? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
    var hasPk: String? = null,
    var parentId: String? = null,
    @SerializedName(value = "firstClass", alternate = ["firstClassId"])
    val firstClass: String?
) {
    fun getIconUrlString(): String? {
        // When ListUtils reports the icon list empty, an empty string is returned instead of null.
        if (ListUtils.isEmpty(iconUrl)) return ""
        // Otherwise only the first icon's url is used, and that url can still be null.
        return iconUrl?.get(0)?.url
    }
}
