package com.welvodor.inohome.base.bridge.module.pk

/**
 * A parameter to sort or filter PK products by.
 */
data class PkParams(
    val name: String,
    val count: Int,
    var isSelected: Boolean,
    val paramsId: String?
)
