package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A product of the user's PK list; checkFlag marks one chosen for the comparison.
 */
data class JaMyPkRes(
    val id: String? = null,
    val resourceId: String? = null,
    val serialId: String? = null,
    val title: String? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val productDescribe: String? = null,
    val firstClassId: String? = null,
    val firstClassName: String? = null,
    val secondClassId: String? = null,
    val pkClassName: String? = null,
    val checkFlag: Boolean? = null
)
