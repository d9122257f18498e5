/*
 * Holds an id, two Double values named lat and lot, and an areaId string.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaIntroduceDetailReq(
    val id: String,
    val lat: Double,
    val lot: Double,
    val areaId: String
)
