/*
 * Wraps a single ids string as the whole request payload.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaPkSortReq(val ids: String)
