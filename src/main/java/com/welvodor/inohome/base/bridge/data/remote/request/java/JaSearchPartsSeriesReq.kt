package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of the parts serials of a service type; the Proxy sets type and cartType.
 */
data class JaSearchPartsSeriesReq(
    override val type: String = "",
    override val cartType: Int = -1,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, IServerTypeReq, ICartTypeReq
