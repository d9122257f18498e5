package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Names the medal to wear.
 */
data class JaWearMedalReq(
    val medalId: String
)
