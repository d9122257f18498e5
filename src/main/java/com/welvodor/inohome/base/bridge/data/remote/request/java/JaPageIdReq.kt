package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The configuration of a service home page in a city.
 */
data class JaPageIdReq(
    val pageId: Int,
    val cityCode: String?
)
