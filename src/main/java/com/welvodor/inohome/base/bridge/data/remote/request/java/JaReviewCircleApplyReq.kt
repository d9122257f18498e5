package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Agrees ("1") or refuses ("-1") an application to join a circle.
 */
data class JaReviewCircleApplyReq(
    val circleId: String,
    val status: String
)
