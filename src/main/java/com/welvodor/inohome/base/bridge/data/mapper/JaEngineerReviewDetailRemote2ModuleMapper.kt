/*
 * Converts a remote review-detail response into an engineer review detail. Any missing string
 * becomes an empty string and a missing tag list becomes an empty list. The response's customer
 * info goes through the injected role-info mapper, and its result is copied with a fixed role
 * type.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.inohome.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.inohome.base.bridge.module.service.review.ReviewDetail

class JaEngineerReviewDetailRemote2ModuleMapper(
    private val jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
) : Mapper<JaReviewDetailRes, EngineerReviewDetail> {
    override fun map(input: JaReviewDetailRes): EngineerReviewDetail {
        // Score of the "overall rating" statistics entry
        val rating = input.hfwCommentStatisticsPOS?.find { it.name == "总体评分" }?.score ?: ""

        // The icon and userName are always empty here. The time, rating, tags and content come
        // from the response, and the rating is empty when no statistics entry matches.
        val detail = ReviewDetail(
            icon = "",
            userName = "",
            time = input.createTime ?: "",
            rate = rating,
            tags = input.tagNames ?: emptyList(),
            content = input.content ?: ""
        )
        // Whatever type the role-info mapper produces, the company info always carries roleType 0.
        return EngineerReviewDetail(
            commentId = input.id ?: "",
            orderNumber = input.orderNum ?: "",
            myReview = detail,
            companyInfo = jaServerRoleInfoRemote2ModuleMapper.map(input.customerInfo).copy(roleType = 0)
        )
    }
}
