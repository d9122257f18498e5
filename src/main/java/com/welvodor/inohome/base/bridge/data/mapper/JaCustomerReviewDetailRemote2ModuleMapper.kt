/*
 * Converts a remote review detail into a CustomerReviewDetail. Four scores are picked from the
 * comment statistics list by exact category name, and the engineer info goes to the role mapper.
 * orderNo and engineerName are always left empty here.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.inohome.base.bridge.module.service.ServerRoleInfo
import com.welvodor.inohome.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.inohome.base.bridge.module.service.review.ReviewDetail

class JaCustomerReviewDetailRemote2ModuleMapper(
    private val jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
) : Mapper<JaReviewDetailRes, CustomerReviewDetail> {

    override fun map(input: JaReviewDetailRes): CustomerReviewDetail {
        return CustomerReviewDetail(
            input.id.orEmpty(),
            input.orderNum.orEmpty(),
            reviewDetail = ReviewDetail(
                orderNo = "",
                engineerName = "",
                serviceTime = input.createTime.orEmpty(),
                speedScore = input.hfwCommentStatisticsPOS?.find { it.name == "总体评分" }?.score.orEmpty(),
                attitudeScore = input.hfwCommentStatisticsPOS?.find { it.name == "服务态度" }?.score.orEmpty(),
                timeScore = input.hfwCommentStatisticsPOS?.find { it.name == "响应时效" }?.score.orEmpty(),
                professionalScore = input.hfwCommentStatisticsPOS?.find { it.name == "专业能力" }?.score.orEmpty(),
                tags = input.tagNames.orEmpty(),
                content = input.content.orEmpty()
            ),
            engineerInfo = jaServerRoleInfoRemote2ModuleMapper.map(input.engineerInfo)
                .copy(roleType = 1)
        )
    }

}
