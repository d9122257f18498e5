/*
 * Holds one service's detail as Gson reads it: @SerializedName maps JSON keys to properties, so
 * defaultImage fills bannerImages, longImage fills longImages and actualPrice fills price. Every
 * field is nullable, so a missing key leaves null.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import com.google.gson.annotations.SerializedName

/**
 * 首页服务-详情接口 模型
 */
data class IntroduceDetail(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("specConfig")
    var specConfig: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("serviceBenefits")
    var serviceBenefits: String?,
    @SerializedName("defaultImage")
    var bannerImages: List<Image>?,
    @SerializedName("longImage")
    var longImages: List<Image>?,
    @SerializedName("tags")
    var tags: List<String>?,
    @SerializedName("actualPrice")
    var price: String?
) {

    /**
     * One entry of either image list: a name and its url.
     */
    data class Image(
        @SerializedName("name")
        var name: String?,
        @SerializedName("url")
        var url: String?
    )
}
