/*
 * Immutable pair of a firstClass string and an Int size, with generated equals and copy.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaHistorySerialListReq(val firstClass: String, val size: Int)
