/*
 * Builds the request body for saving a contact address, flattening an editor-side ContactAddress
 * into these fields, with its province, city and district nested in a JaProvinceReq.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress

/**
 * The secondary constructor sends company type and industry as one-element id lists, or as null
 * when the id is absent or empty, and sends the boolean isDefault as 1 or 0.
 */
data class JaContactAddressUpdateReq(
    var id:String? = null,
    var addr:String? = null,
    var addressProvince: JaProvinceReq? = null,
    var companyTypeIds:List<String>? = null,
    var contacts:String? = null,
    var industryIds:List<String>? = null,
    var isDefault:Int? = 0,
    var mobile:String? = null
) {
    /** The edited address as the editor holds it; an empty id saves a new address. */
    constructor(address: ContactAddress) : this(
        address.id,
        address.detailAddress,
        address.provinceInfo.run { JaProvinceReq(provinceId, province, cityId, city, districtId, district) },
        address.companyType?.id?.takeIf { it.isNotEmpty() }?.let { listOf(it) },
        address.name,
        address.industry?.id?.takeIf { it.isNotEmpty() }?.let { listOf(it) },
        if (address.isDefault) 1 else 0,
        address.mobile
    )
}
