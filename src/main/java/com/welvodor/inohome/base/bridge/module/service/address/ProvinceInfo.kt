/*
 * Parcelable province, city and district selection, each kept as an id plus a name, that can join
 * its names into one address line.
 */
package com.welvodor.inohome.base.bridge.module.service.address

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceInfo(
    var provinceId: String,
    var province: String,
    var cityId: String,
    var city: String,
    var districtId: String,
    var district: String
) : Parcelable {

    /**
     * 省市区合并
     */
    fun getProvinceCityDistrict(): String {
        // Names are joined with no separator, so "A" + "B" + "C" gives "ABC".
        return province + city + district
    }
}
