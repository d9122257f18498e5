/*
 * Wraps a single id string in a data class so equality compares by value.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaIdReq(val id: String)
