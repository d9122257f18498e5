package com.welvodor.inohome.base.bridge.detail.entity

/**
 * The parameter comparison of products (itemType picks the layout): the products, their parameter
 * classes and, for the differences view, the classes that differ; isHideSame is the table's
 * hide-same switch.
 */
data class DetailParamsEntity(
    var id: String? = null,
    var itemType: Int = 0,
    var pkClassId: String? = null,
    var queryParamId: String? = null,
    var contrast: Boolean = false,
    var productEntitys: MutableList<DetailSeriesProductEntity>? = null,
    var classEntitys: MutableList<DetailParamsClassEntity>? = null,
    var twoClassEntitys: MutableList<DetailParamsTwoClassEntity>? = null,
    var diffClassEntitys: MutableList<DetailParamsClassEntity>? = null,
    var diffTwoClassEntitys: MutableList<DetailParamsTwoClassEntity>? = null,
    var isHideSame: Boolean = false
)
