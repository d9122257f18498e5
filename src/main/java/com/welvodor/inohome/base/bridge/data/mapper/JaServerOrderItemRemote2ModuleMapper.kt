/*
 * Turns a remote order-item response into a ServerOrderItem, passing nested parts to five injected
 * mappers and filling in defaults for missing data. The pay type is worked out once and then
 * copied into every goods entry.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerOrderItemRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerOrderItem

class JaServerOrderItemRemote2ModuleMapper(
    private val jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
    private val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper
) : Mapper<JaServerOrderItemRes, ServerOrderItem> {
    /**
     * A null input still produces an item: the nested mappers receive null, both lists come out
     * empty but mutable, and the strings become "".
     */
    override fun map(input: JaServerOrderItemRes?): ServerOrderItem {
        // Only the exact string "1" gives 1; anything else, including null, gives 2.
        val orderType = if (input?.payType == "1") {
            1
        } else {
            2
        }
        return ServerOrderItem(
            payType = orderType,
            failureTime = jaFailureTimeRemote2ModuleMapper.map(input?.faultServer),
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input?.debugServer),
            itemGoodsList = input?.orderGoodsList?.map {
                // copy replaces the payType set by the goods mapper, so every goods entry carries
                // the order's value.
                jaServerOrderGoodsRemote2ModuleMapper
                    .map(it)
                    .copy(payType = orderType)
            }.orEmpty().toMutableList(),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input?.need),
            highRiskList = input?.highRiskServerList?.map {
                jaHighRiskServerRemote2ModuleMapper
                    .map(it)
            }.orEmpty().toMutableList(),
            highRiskStr = input?.highRiskServerStr ?: "",
            remark = input?.remark ?: ""
        )
    }
}
