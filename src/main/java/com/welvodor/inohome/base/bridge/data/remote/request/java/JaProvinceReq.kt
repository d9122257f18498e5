package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The province, city and district of a contact address, under the names the address list returns them.
 */
data class JaProvinceReq(
    val provinceId: String,
    val province: String,
    val cityId: String,
    val city: String,
    val districtId: String,
    val district: String
)
