package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A class of medals.
 */
data class JaMedalClassify(
    val classId: String? = null,
    val className: String? = null
)
