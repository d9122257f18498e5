package com.welvodor.inohome.base.bridge.module.cart

import com.welvodor.inohome.base.bridge.module.selection.Product

/**
 * The serial shown by the add-to-cart dialog (its title and text) and the products to choose from.
 */
data class DialogGoodsGroup(
    val goodsName: String,
    val goodsDesc: String,
    val productList: List<Product>
)
