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
     * itemGoodsList, and a null item or name gives "". Both lists therefore hold one entry per
     * goods item, in the same order.
     */
    override fun map(input: JaSupplementServerRes): SupplementServer {
        // Type "2" maps to 1, and every other value, null included, maps to 0. isConfirm is
        // true only for "1".
        return SupplementServer(
            itemType = if (input.type == "2") 1 else 0,
            id = input.replenishId ?: "",
            isConfirm = input.customConfirm == "1",
            failureTime = jaFailureTimeRemote2ModuleMapper.map(input.faultServer),
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input.debugServer),
            itemGoodsList = input.orderGoodsList?.map { jaServerOrderGoodsRemote2ModuleMapper.map(it) }
                ?: emptyList(),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input.need).copy(
                devices = input.orderGoodsList?.map { it?.resourceName ?: "" } ?: emptyList()
            ),
            highRiskList = input.highRiskServerList?.map {
                jaHighRiskServerRemote2ModuleMapper.map(
                    it
                )
            } ?: emptyList(),
            highRiskStr = input.highRiskServerStr ?: ""
        )
    }
}
