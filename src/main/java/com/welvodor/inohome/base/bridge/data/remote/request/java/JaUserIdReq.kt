/*
 * Request body carrying only a user id.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaUserIdReq(
    val userId: String
)
