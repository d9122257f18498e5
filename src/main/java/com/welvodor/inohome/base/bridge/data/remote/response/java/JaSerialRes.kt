/*
 * A product series decoded by Gson: its products, labels, icons, description and a total count.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "childs" fills productList.
 */
data class JaSerialRes(

    @SerializedName("childs")
    val productList: List<JaProductRes>? = null,
    val isCommend: String? = null,
    val labels: List<JaLabelRes>? = null,
    val description: String? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val id: String? = null,
    val name: String? = null,
    val total: Int = 0
)
