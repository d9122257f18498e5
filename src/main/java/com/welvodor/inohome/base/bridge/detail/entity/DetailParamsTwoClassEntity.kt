package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A second-level parameter class of the comparison and its rows.
 */
data class DetailParamsTwoClassEntity(
    var paramsId: String? = null,
    var name: String? = null,
    var parentParamsId: String? = null,
    var parentParamsName: String? = null,
    var twoClassItemEntitys: MutableList<DetailParamsTwoClassItemEntity>? = null
)
