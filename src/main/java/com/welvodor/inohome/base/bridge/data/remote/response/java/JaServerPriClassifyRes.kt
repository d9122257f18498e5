/*
 * Gson model of a top-level category; its subcategories arrive nested in childs, and JSON cateName
 * fills name.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaServerPriClassifyRes(
    val childs: List<JaServerSecClassifyRes>? = null,
    val parentId: String? = null,
    val id: String? = null,
    val level: Int = 0,
    @SerializedName("cateName")
    val name: String? = null,
    val seq: Int? = null,
)
