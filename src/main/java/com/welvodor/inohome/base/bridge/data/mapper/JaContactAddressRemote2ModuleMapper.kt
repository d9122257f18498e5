/*
 * Builds a ContactAddress from an address reply. The province, industry and company type go to the
 * three mappers passed to the constructor, and missing text fields become "".
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaContactAddressRes
import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress

/**
 * A contact address with its area, industry and company type; the flags are set only for 1.
 */
class JaContactAddressRemote2ModuleMapper(
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
    private val jaContactIndustryRemote2ModuleMapper: JaContactIndustryRemote2ModuleMapper,
    private val jaContactCompanyTypeRemote2ModuleMapper: JaContactCompanyTypeRemote2ModuleMapper
) : Mapper<JaContactAddressRes, ContactAddress> {
    override fun map(input: JaContactAddressRes): ContactAddress {
        // contacts fills name and addr fills detailAddress; a null, 0 or any other value besides 1
        // leaves isDefault and isDisable false.
        return ContactAddress(
            id = input.id.orEmpty(),
            name = input.contacts.orEmpty(),
            mobile = input.mobile.orEmpty(),
            provinceInfo = jaProvinceInfoRemote2ModuleMapper.map(input.addressProvince),
            detailAddress = input.addr.orEmpty(),
            industry = jaContactIndustryRemote2ModuleMapper.map(input.industry),
            companyType = jaContactCompanyTypeRemote2ModuleMapper.map(input.companyType),
            isDefault = input.isDefault == 1,
            isDisable = input.isDisable == 1
        )
    }
}
