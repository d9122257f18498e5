package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A primary classify of the user's list; check marks one the user has already chosen; childs are its
 * secondaries.
 */
data class JaMyPrimaryClassifyRes(
    val parentId: String? = null,
    val id: String? = null,
    val name: String? = null,
    val pos: Int = 0,
    val check: Boolean = false,
    val childs: List<JaSecondaryClassifyRes>? = null
)
