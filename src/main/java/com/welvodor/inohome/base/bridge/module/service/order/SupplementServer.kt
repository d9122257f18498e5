/*
 * An immutable entry for a supplementary service that bundles failure and installation times,
 * requirement info, goods and high-risk items.
 */
package com.welvodor.inohome.base.bridge.module.service.order

/**
 * Only itemType, which defaults to 0, and the two lists, which default to empty, may be left out.
 */
data class SupplementServer(
    val itemType: Int = 0,
    val id: String,
    val isConfirm: Boolean,
    val failureTime: FailureTime,
    val installationTime: InstallationTime,
    val itemGoodsList: List<ServerOrderGoods> = emptyList(),
    val requirementInfo: RequirementInfo,
    val highRiskList: List<HighRiskServer> = emptyList(),
    val highRiskStr: String,
)
