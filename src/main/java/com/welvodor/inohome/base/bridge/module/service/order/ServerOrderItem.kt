/*
 * Groups an order item's integer pay type, failure and installation times, a mutable goods list,
 * requirement info, a mutable high-risk list with a separate string, and a remark.
 */
package com.welvodor.inohome.base.bridge.module.service.order

data class ServerOrderItem(
    val payType: Int,
    val failureTime: FailureTime,
    val installationTime: InstallationTime,
    val itemGoodsList: MutableList<ServerOrderGoods>,
    val requirementInfo: RequirementInfo,
    val highRiskList: MutableList<HighRiskServer>,
    val highRiskStr: String,
    val remark: String
)
