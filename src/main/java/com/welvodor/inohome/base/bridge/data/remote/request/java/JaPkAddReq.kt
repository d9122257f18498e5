/*
 * Pairs a user id with a resource id in one request payload.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaPkAddReq(
    val userId: String,
    val resourceId: String
)
