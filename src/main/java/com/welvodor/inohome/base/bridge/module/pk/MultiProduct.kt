package com.welvodor.inohome.base.bridge.module.pk

import com.welvodor.inohome.base.bridge.module.selection.Product

/**
 * A product in one of the PK page's lists (type 1 mine, 2 history, 3 recommended) and whether it is
 * ticked.
 */
data class MultiProduct(
    val product: Product,
    val type: Int,
    var isChecked: Boolean
)
