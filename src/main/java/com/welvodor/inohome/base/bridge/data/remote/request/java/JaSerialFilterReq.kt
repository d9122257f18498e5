/*
 * One filter condition: a filter id and its selected values, sent inside JaSerialListReq.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaSerialFilterReq(
    val id: String,
    val values: List<String>
)
