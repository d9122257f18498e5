/*
 * Turns a possibly null customer order response into a CustomerOrderItem, and falls back to an
 * empty string or 0 for every absent scalar field. Nested parts go through four injected mappers.
 * The installation-time mapper runs twice, once for debugServer and once for faultServer. The
 * goods list feeds two outputs: its resource names become the requirement's devices, and each good
 * is mapped into itemGoodsList.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderItem

class JaServerCustomerOrderRemote2ModuleMapper(
    private val jaEngineerInfoRemote2ModuleMapper: JaEngineerInfoRemote2ModuleMapper,
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper
) : Mapper<JaServerCustomerOrderRes, CustomerOrderItem> {

    override fun map(input: JaServerCustomerOrderRes?): CustomerOrderItem {
        // Only payType 1 is kept. Any other value, including null or a null input, becomes 2, and
        // this same value is stamped onto every good in itemGoodsList.
        val payType = if (input?.payType == 1) 1 else 2
        // requirementInfo keeps what the requirement mapper builds from need, but its remark and
        // devices are replaced by order-level data. A good with a null resourceName still adds an
        // empty-string device, so devices and itemGoodsList have the same length.
        return CustomerOrderItem(
            orderNumber = input?.orderNumber ?: "",
            customStatus = input?.customStatus ?: 0,
            partStatus = input?.partStatus ?: 0,
            payType = payType,
            remark = input?.remark ?: "",
            reportId = input?.reportId ?: "",
            reportDownloadUrl = input?.reportDownloadUrl ?: "",
            reportUrl = input?.reportUrl ?: "",
            statusName = input?.statusName ?: "",
            totalActualPrice = input?.totalActualPrice ?: "",
            totalActualPriceNum = input?.totalActualPriceNum ?: 0,
            type = input?.type ?: 0,
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input?.debugServer),
            faultTime = jaInstallationTimeRemote2ModuleMapper.map(input?.faultServer),
            engineerInfo = jaEngineerInfoRemote2ModuleMapper.map(input?.engineerInfo),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input?.need).copy(
                remark = input?.remark ?: "",
                devices = input?.orderGoodsList?.map { it.resourceName ?: "" } ?: emptyList()
            ),
            itemGoodsList = input?.orderGoodsList?.map {
                // input needs no null check here because the lambda only runs when orderGoodsList,
                // and so input, is non-null. The order's remark overrides remark on each
                // good.
                jaServerOrderGoodsRemote2ModuleMapper.map(it).copy(
                    remark = input.remark ?: "",
                    payType = payType,
                )
            } ?: emptyList()
        )
    }
}
