package com.welvodor.inohome.base.bridge.detail.entity

import com.welvodor.inohome.base.bridge.common.entity.TagEntity

/**
 * A product of a serial, a related product or a compared product: productType 1 when it can go to the
 * cart, contrast while in the comparison; detailType is the layout it is shown in.
 */
data class DetailSeriesProductEntity(
    var id: String? = null,
    var name: String? = null,
    var tags: List<TagEntity>? = null,
    var productType: Int = 0,
    var imageUrl: String? = null,
    var desc: String? = null,
    @get:JvmName("isContrast")
    var contrast: Boolean = false,
    var pkClassId: String? = null,
    var productId: String? = null,
    var detailType: Int = 0
)
