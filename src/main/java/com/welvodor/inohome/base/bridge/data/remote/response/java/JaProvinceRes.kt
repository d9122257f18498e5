package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The province, city and district of an address.
 */
data class JaProvinceRes(
    val provinceId: String? = null,
    val province: String? = null,
    val cityId: String? = null,
    val city: String? = null,
    val districtId: String? = null,
    val district: String? = null
)
