/*
 * Carries two optional location records parsed by Gson, a current one and a default one, each
 * giving a service city and province with their codes.
 */
package com.welvodor.inohome.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

data class ConfigIndexExtraData(
    @SerializedName("curLocationInfo")
    var curLocationInfo: LocationInfo?,
    @SerializedName("defaultLocationInfo")
    var defaultLocationInfo: LocationInfo?
) {
    /**
     * Names and codes are all nullable Strings, so a missing key leaves null.
     */
    data class LocationInfo(
        @SerializedName("currentServiceCity")
        var currentServiceCity: String?,
        @SerializedName("currentServiceCityCode")
        var currentServiceCityCode: String?,
        @SerializedName("currentServiceProvince")
        var currentServiceProvince: String?,
        @SerializedName("currentServiceProvinceCode")
        var currentServiceProvinceCode: String?
    )
}
