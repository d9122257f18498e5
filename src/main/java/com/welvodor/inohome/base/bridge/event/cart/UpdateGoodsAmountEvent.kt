/*
 * Event data pairing a product id with an Int amount.
 */
package com.welvodor.inohome.base.bridge.event.cart

data class UpdateGoodsAmountEvent(val productId: String, val amount: Int)
