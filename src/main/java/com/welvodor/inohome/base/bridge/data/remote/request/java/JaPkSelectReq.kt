/*
 * Sends an ids string together with a type string in one payload.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaPkSelectReq(
    val ids: String,
    val type: String
)
