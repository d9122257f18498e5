package com.welvodor.inohome.base.bridge.module.pk

/**
 * A parameter to sort or filter PK products by: its label, and whether it is the one checked.
 */
data class PkParams(
    val params: String,
    val count: Int,
    var isChecked: Boolean,
    val paramsId: String?
)
