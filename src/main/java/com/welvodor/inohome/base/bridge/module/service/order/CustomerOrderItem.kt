/*
 * Holds one customer service order as immutable data, pairing integer status and type codes with
 * display strings and nested time, engineer, requirement and goods records.
 */
package com.welvodor.inohome.base.bridge.module.service.order

/**
 * The price appears both as text and as an integer, and generated equality compares every field,
 * including the goods list.
 */
data class CustomerOrderItem (
    val orderNumber: String,
    val customStatus: Int,
    val partStatus: Int,
    val payType: Int,
    val remark: String,
    val reportId: String,
    val reportDownloadUrl: String,
    val reportUrl: String,
    val statusName: String,
    val totalActualPrice: String,
    val totalActualPriceNum: Int,
    val type: Int,
    val installationTime: InstallationTime,
    val faultTime: InstallationTime,
    val engineerInfo: EngineerInfo,
    val requirementInfo: RequirementInfo,
    val itemGoodsList: List<ServerOrderGoods>

) {

}
