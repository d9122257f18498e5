package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A warehouse of the user with its text and the summary lines shown under it.
 */
data class JaWarehouseRes(
    val id: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val isDefault: Boolean? = null,
    val descList: List<String>? = null
)
