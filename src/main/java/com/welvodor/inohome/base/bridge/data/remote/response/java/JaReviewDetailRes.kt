package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A review of a service order: its scores by name, tags and text, and the two parties.
 */
data class JaReviewDetailRes(
    val id: String? = null,
    val orderNum: String? = null,
    val createTime: String? = null,
    val hfwCommentStatisticsPOS: List<Statistics>? = null,
    val tagNames: List<String>? = null,
    val content: String? = null,
    val engineerInfo: JaServerRoleInfoRes? = null,
    val customerInfo: JaServerRoleInfoRes? = null
) {
    /** One score of the review, by the name of what it rates. */
    data class Statistics(
        val name: String? = null,
        val score: String? = null
    )
}
