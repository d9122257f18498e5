/*
 * Holds the nearby-shop extension of a service detail, read by Gson from the single shopInfo key.
 * The wrapper and every field are nullable, so callers check before use.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import com.google.gson.annotations.SerializedName

/**
 * 首页服务-详情接口-扩展(附近网点)
 */
data class IntroduceExtData(
    @SerializedName("shopInfo")
    var shopInfo:ShopInfo?,
) {
    /**
     * distance is the only numeric field; engineerCount comes as a String.
     */
    data class ShopInfo(
        @SerializedName("name")
        var name: String?,
        @SerializedName("engineerCount")
        var engineerCount: String?,
        @SerializedName("distance")
        var distance: Double?,
        @SerializedName("areaId")
        var areaId: String?,
        @SerializedName("areaName")
        var areaName: String?,
        @SerializedName("provinceName")
        var provinceName: String?,
        @SerializedName("address")
        var address: String?,
        @SerializedName("tel")
        var tel: String?
    )
}
