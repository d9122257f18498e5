package com.welvodor.inohome.base.bridge.module.pk

import com.welvodor.inohome.base.bridge.module.selection.Product

/**
 * A product in one of the PK page's lists and whether it is ticked; its item type is the list
 * (1 mine, 2 history, 3 recommended), which picks the row's provider.
 */
data class MultiProduct(
    val product: Product,
    val itemType: Int,
    var isChecked: Boolean
)
