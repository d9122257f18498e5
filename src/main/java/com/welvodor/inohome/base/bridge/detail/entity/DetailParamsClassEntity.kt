package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A parameter class of the comparison, under its parent class.
 */
data class DetailParamsClassEntity(
    var name: String? = null,
    var paramsId: String? = null,
    var parentParamsId: String? = null,
    var twoClassEntitys: MutableList<DetailParamsTwoClassEntity>? = null
)
