package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A system message; a circle application carries its state ("0" waiting, "1" agreed, "-1" refused).
 */
data class JaSystemMessageRes(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val createTime: String? = null,
    val author: JaAuthorRes? = null,
    val circleApply: CircleApply? = null
) {
    /** An application to join a circle. */
    data class CircleApply(
        val id: String? = null,
        val circleId: String? = null,
        val status: String? = null
    )
}
