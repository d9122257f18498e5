package com.welvodor.inohome.base.bridge.module.service.review

import com.welvodor.inohome.base.bridge.module.service.ServerRoleInfo

/**
 * The customer's review of an order and the engineer it rates.
 */
data class CustomerReviewDetail(
    val id: String,
    val orderNum: String,
    val reviewDetail: ReviewDetail,
    val engineerInfo: ServerRoleInfo
)
