package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A contact address; isDefault and isDisable are 1 when set.
 */
data class JaContactAddressRes(
    val id: String? = null,
    val contacts: String? = null,
    val mobile: String? = null,
    val addressProvince: JaProvinceRes? = null,
    val addr: String? = null,
    val industry: JaServerTagRes? = null,
    val companyType: JaServerTagRes? = null,
    val isDefault: Int? = null,
    val isDisable: Int? = null
)
