package com.welvodor.inohome.base.bridge.module.serve

/**
 * An area (province, city or district) with the areas below it.
 */
data class AreaData(
    val id: String? = null,
    val areaCode: String? = null,
    val areaName: String? = null,
    val districts: List<AreaData>? = null
)
