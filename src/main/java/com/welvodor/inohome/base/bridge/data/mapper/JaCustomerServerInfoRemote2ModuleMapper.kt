/*
 * Builds the module-level CustomerServerInfo from a customer server info response. Each nested
 * section (province, expected service, installation time, failure time, requirement, goods items,
 * high-risk entries) is handed to its own injected mapper, and the flat fields are filled here.
 * The interface map runs only the province, expectation, installation, failure and requirement
 * mappers. The overload that takes a pay type also copies the contact fields and adds that pay
 * type and the response remark to the goods and the requirement.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCustomerServerInfoRes
import com.welvodor.inohome.base.bridge.module.service.order.CustomerServerInfo

class JaCustomerServerInfoRemote2ModuleMapper constructor(
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
    private val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
    private val jaCustomerExpectInfoRemote2ModuleMapper: JaCustomerExpectInfoRemote2ModuleMapper
) : Mapper<JaCustomerServerInfoRes?, CustomerServerInfo> {

    // Without a pay type only the nested sections are mapped; contact data and goods stay empty
    override fun map(input: JaCustomerServerInfoRes?): CustomerServerInfo {
        // The first argument is fixed at 2. The requirement keeps whatever devices and remark its
        // own mapper produced, unlike in the overload below.
        return CustomerServerInfo(
            2,
            "",
            "",
            "",
            emptyList(),
            jaProvinceInfoRemote2ModuleMapper.map(input?.addressProvince),
            jaCustomerExpectInfoRemote2ModuleMapper.map(input?.expectServer),
            emptyList(),
            "",
            jaInstallationTimeRemote2ModuleMapper.map(input?.debugServer),
            jaFailureTimeRemote2ModuleMapper.map(input?.faultServer),
            jaRequirementRemote2ModuleMapper.map(input?.need),
            ""
        )
    }

    /**
     * Every goods item and the requirement get this payType and the response remark. Requirement
     * devices follow orderGoodsList order, with a missing name kept as an empty entry so
     * positions still match the goods.
     */
    fun map(input: JaCustomerServerInfoRes?, payType: Int): CustomerServerInfo {
        // A null input still yields a complete object: each nested mapper receives null, and every
        // flat field falls back to an empty string or an empty list.
        return CustomerServerInfo(
            payType,
            input?.contacts ?: "",
            input?.mobile ?: "",
            input?.addr ?: "",
            input?.orderGoodsList?.map {
                // The copy replaces the payType and remark set by the goods mapper. Here input is
                // smart-cast to non-null, because orderGoodsList was reached through it, so remark
                // is read without a safe call.
                jaServerOrderGoodsRemote2ModuleMapper.map(it).copy(
                    payType = payType,
                    remark = input.remark ?: ""
                )
            } ?: emptyList(),
            jaProvinceInfoRemote2ModuleMapper.map(input?.addressProvince),
            jaCustomerExpectInfoRemote2ModuleMapper.map(input?.expectServer),
            input?.highRiskServerList?.map {
                // A null highRiskServerList gives an empty list rather than null.
                jaHighRiskServerRemote2ModuleMapper.map(it)
            } ?: emptyList(),
            input?.highRiskServerStr ?: "",
            jaInstallationTimeRemote2ModuleMapper.map(input?.debugServer),
            jaFailureTimeRemote2ModuleMapper.map(input?.faultServer),
            jaRequirementRemote2ModuleMapper.map(input?.need)
                .copy(devices = input?.orderGoodsList?.map { it.resourceName ?: "" }
                    ?: emptyList(), remark = input?.remark ?: ""),
            input?.remark ?: ""
        )
    }
}
