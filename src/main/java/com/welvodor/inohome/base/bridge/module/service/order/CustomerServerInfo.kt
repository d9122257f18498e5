/*
 * Bundles a customer's service-order details into one immutable value: contact, address, goods,
 * times, risks and remarks.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import com.welvodor.inohome.base.bridge.module.service.address.ProvinceInfo

/**
 * All thirteen properties are non-null with no defaults, so every one must be supplied.
 */
data class CustomerServerInfo(
    val payType: Int,
    val contact: String,
    val mobile: String,
    val addr: String,
    val itemGoodsList: List<ServerOrderGoods>,
    val provinceInfo: ProvinceInfo,
    val expectInfo: ExpectInfo,
    val highRiskList: List<HighRiskServer>,
    val highRiskStr: String,
    val installationTime: InstallationTime,
    val faultTime:FailureTime,
    val requirementInfo: RequirementInfo,
    val remark: String
)
