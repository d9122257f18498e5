package com.welvodor.inohome.base.bridge.module.service.review

import com.welvodor.inohome.base.bridge.module.service.ServerRoleInfo

/**
 * The engineer's own review of an order and the company it served.
 */
data class EngineerReviewDetail(
    val commentId: String,
    val orderNumber: String,
    val myReview: ReviewDetail,
    val companyInfo: ServerRoleInfo
)
