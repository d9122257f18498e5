/*
 * Builds a ServerPreOrder from a pre-order detail response by combining its top-level fields with
 * data read from its nested order. Six injected mappers convert the address, time slots, goods,
 * expected-server options and high-risk entries. The expected-server options are then marked
 * against the order's own choice. Missing lists become empty lists and missing strings become "".
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerPreOrder

class JaServerPreOrderRemote2ModuleMapper(
    private val jaContactAddressRemote2ModuleMapper: JaContactAddressRemote2ModuleMapper,
    private val jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaServerOrderSerialRemote2ModuleMap: JaServerOrderSerialRemote2ModuleMap,
    private val jaArriveTimeRemote2ModuleMapper: JaArriveTimeRemote2ModuleMapper,
    private val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper
) : Mapper<JaServerPreOrderDetailRes, ServerPreOrder> {

    override fun map(input: JaServerPreOrderDetailRes): ServerPreOrder {
        // Goods, the chosen expected server and high-risk data are read from the nested order. A
        // null order leaves those lists empty and selectedHighRiskTotalPrice "".
        val serverOrderItem = input.order
        // contactAddress stays null when absent, unlike the string fields, which default to "".
        return ServerPreOrder(
            id = input.id ?: "",
            contactAddress = input.address?.let { jaContactAddressRemote2ModuleMapper.map(it) },
            totalPrice = input.totalActualPrice ?: "",
            failureTime = jaFailureTimeRemote2ModuleMapper.map(input.faultServer),
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input.debugServer),
            serialList = serverOrderItem?.orderGoodsList?.map {
                // Goods pass through JaServerOrderSerialRemote2ModuleMap, which fills both
                // unitPrice and initPrice from actualPrice.
                jaServerOrderSerialRemote2ModuleMap.map(
                    it
                )
            } ?: emptyList(),
            arriveTimeList = input.expectServerList?.map {
                val arriveTime = jaArriveTimeRemote2ModuleMapper.map(
                    it
                )
                // checked is true where the option id equals the order's expectServer id. For
                // example, options A and B with expectServer B give false and then true.
                arriveTime.copy(
                    checked = arriveTime.id == serverOrderItem?.expectServer?.id
                )
            } ?: emptyList(),
            selectedHighRiskList = serverOrderItem?.highRiskServer?.highRiskServerList?.map {
                // Entries come from the order's highRiskServer group. That group's own
                // totalActualPrice becomes selectedHighRiskTotalPrice, rather than a sum of these
                // entries.
                jaHighRiskServerRemote2ModuleMapper.map(
                    it
                )
            } ?: emptyList(),
            selectedHighRiskTotalPrice = serverOrderItem?.highRiskServer?.totalActualPrice
                ?: "",
            remarkTagList = input.remarkLabelList ?: emptyList(),
        )
    }
}
