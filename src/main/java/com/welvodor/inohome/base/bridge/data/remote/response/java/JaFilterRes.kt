package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A filter group of a secondary classify; its childs are the conditions, each with its value.
 */
data class JaFilterRes(
    val parentId: String? = null,
    val id: String? = null,
    val attributeName: String? = null,
    val value: String? = null,
    val childs: List<JaFilterRes>? = null
)
