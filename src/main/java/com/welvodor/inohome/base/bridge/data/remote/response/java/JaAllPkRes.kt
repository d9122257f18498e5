package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The reply of the PK home call: the user's PK products of the class, the ones seen lately and the
 * recommended ones.
 */
data class JaAllPkRes(
    val myPkList: List<JaMyPkRes>? = null,
    val historyPkList: List<JaMyPkRes>? = null,
    val recommendPkList: List<JaMyPkRes>? = null
)
