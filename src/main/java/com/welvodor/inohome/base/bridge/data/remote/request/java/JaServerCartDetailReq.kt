/*
 * Cart detail request; its only content is the type required by IServerTypeReq.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaServerCartDetailReq(
    override val type: String
) : IServerTypeReq
