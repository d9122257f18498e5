/*
 * Second-level classification decoded by Gson, nesting third-level children, icons, parent link
 * and positions.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * childs accepts either the "childs" or the "childrens" JSON key; missing fields keep these
 * defaults.
 */
data class JaSecondaryClassifyRes(
    @SerializedName(value = "childs", alternate = ["childrens"])
    val childs: List<JaThirdClassifyRes>? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val parentId: String? = null,
    val id: String? = null,
    val level: Int = 0,
    val name: String? = null,
    val parentPos: Int = 0,
    val pos: Int = 0,
    val check: Boolean = false    // 是否选中
)
