package com.welvodor.inohome.base.bridge.module.pk

import com.welvodor.inohome.base.bridge.module.selection.Product

/**
 * The PK page of a class: the user's PK products, the ones seen lately and the recommended ones.
 */
data class PkGroup(
    val myPkList: List<Product> = emptyList(),
    val historyPkList: List<Product> = emptyList(),
    val recommendPkList: List<Product> = emptyList()
)
