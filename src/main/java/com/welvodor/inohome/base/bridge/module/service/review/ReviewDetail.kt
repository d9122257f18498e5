package com.welvodor.inohome.base.bridge.module.service.review

/**
 * A review as the customer and the engineer pages show it: the engineer's view has the order, the
 * engineer and the four scores; the customer's view has the reviewer, the time and the overall rate.
 * Both have the tags and the text.
 */
data class ReviewDetail(
    val orderNo: String = "",
    val engineerName: String = "",
    val serviceTime: String = "",
    val speedScore: String = "",
    val attitudeScore: String = "",
    val timeScore: String = "",
    val professionalScore: String = "",
    val icon: String = "",
    val userName: String = "",
    val time: String = "",
    val rate: String = "",
    val tags: List<String> = emptyList(),
    val content: String = ""
)
