package com.welvodor.inohome.base.bridge.module.service.cart

/**
 * The cart after an update: the changed lines and the new totals.
 */
data class ServerCartUpdateResult(
    val items: List<CartUpdateItem>,
    val syncInfo: CartSyncInfo
) {
    /** A changed cart line: the resource, its new amount and price. */
    data class CartUpdateItem(
        val id: String,
        val amount: Int,
        val price: String?
    )
}
