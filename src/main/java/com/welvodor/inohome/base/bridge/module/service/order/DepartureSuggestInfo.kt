/*
 * Pairs a departure suggestion's title and description with the customer's province and detailed
 * address.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import com.welvodor.inohome.base.bridge.module.service.address.ProvinceInfo

data class DepartureSuggestInfo(
    val suggestTitle: String,
    val suggestDesc: String,
    //客户地址
    val provinceInfo: ProvinceInfo,
    val detailAddress: String
)
