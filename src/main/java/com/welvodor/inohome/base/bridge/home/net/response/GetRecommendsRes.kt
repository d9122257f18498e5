package com.welvodor.inohome.base.bridge.home.net.response

/**
 * One page of the recommended products of a home tab.
 */
data class GetRecommendsRes(
    var list: List<GetRecommendsItemRes>? = null
)
