package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The classify tree of a service type as one cart shows it.
 */
data class JaClassifyTypeReq(
    override val type: String,
    override val cartType: Int
) : IServerTypeReq, ICartTypeReq
