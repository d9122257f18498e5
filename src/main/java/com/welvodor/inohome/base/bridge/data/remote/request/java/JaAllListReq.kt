package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The PK groups of a user, optionally within one PK class.
 */
data class JaAllListReq(
    val userId: String,
    val pkClassId: String
)
