package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A product or serial detail page (itemType 1 a serial, 2 a product): its images, head, introduction,
 * related and serial products, comparison and cart counts; productType 1 when it can go to the cart, 4
 * when it is off the shelf (message then says why).
 */
data class DetailEntity(
    var id: String? = null,
    var parentId: String? = null,
    var pkClassId: String? = null,
    var itemType: Int = 0,
    var productType: Int = 0,
    var imageEntitys: List<DetailImageEntity>? = null,
    var detailTitleEntity: DetailTitleEntity? = null,
    var introduceEntitys: MutableList<DetailIntroduceEntity>? = null,
    var supportProductEntitys: MutableList<DetailSeriesProductEntity>? = null,
    var seriesProductEntitys: MutableList<DetailSeriesProductEntity>? = null,
    var seriesProductSize: Int = 0,
    var lookAndLookEntitys: MutableList<DetailLookAndLookEntity>? = null,
    var recommendEntitys: MutableList<DetailSeriesProductEntity>? = null,
    var pkCount: Int? = null,
    var cartCount: Int? = null,
    var threeDUrl: String? = null,
    var message: String? = null
)
