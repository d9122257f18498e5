package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSupplementServerRes
import com.welvodor.inohome.base.bridge.module.service.order.SupplementServer

class JaSupplementServerRemote2ModuleMap(
    private val jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,

    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,

    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,

    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,

    private val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper
) : Mapper<JaSupplementServerRes, SupplementServer> {

    /**
     * Null lists become empty lists. Product names come from the same orderGoodsList as
     * serverOrderGoods, and a null item or name gives "". Both lists therefore hold one entry per
     * goods item, in the same order.
     */
    override fun map(input: JaSupplementServerRes): SupplementServer {
        // Type "2" maps to 1, and every other value, null included, maps to 0. customConfirm is
        // true only for "1".
        return SupplementServer(
            type = if (input.type == "2") 1 else 0,
            replenishId = input.replenishId ?: "",
            customConfirm = input.customConfirm == "1",
            failureTime = jaFailureTimeRemote2ModuleMapper.map(input.faultServer),
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input.debugServer),
            serverOrderGoods = input.orderGoodsList?.map { jaServerOrderGoodsRemote2ModuleMapper.map(it) }
                ?: emptyList(),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input.need).copy(
                orderProductNames = input.orderGoodsList?.map { it?.resourceName ?: "" } ?: emptyList()
            ),
            highRiskServerList = input.highRiskServerList?.map {
                jaHighRiskServerRemote2ModuleMapper.map(
                    it
                )
            } ?: emptyList(),
            highRiskServerStr = input.highRiskServerStr ?: ""
        )
    }
}
