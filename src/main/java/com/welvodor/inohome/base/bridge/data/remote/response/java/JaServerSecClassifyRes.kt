/*
 * Gson model of a second-level category as listed in a top-level category's childs, with cateName
 * read into name.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaServerSecClassifyRes(
    val parentId: String? = null,
    val id: String? = null,
    val level: Int = 0,
    @SerializedName("cateName")
    val name: String? = null,
    val image: String? = null,
    val seq: Int? = null,
)
