package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Every field is optional; isDefault defaults to 0, all others to null.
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
)
