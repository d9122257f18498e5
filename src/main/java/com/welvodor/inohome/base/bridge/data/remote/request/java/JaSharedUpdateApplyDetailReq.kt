/*
 * Request with one private id that callers cannot read, though equals and toString still use it.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaSharedUpdateApplyDetailReq(
    private val id: String
)
