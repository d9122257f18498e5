/*
 * Check-click event: scene constant, shop, goods ids and previous checked state.
 */
package com.welvodor.inohome.base.bridge.event.cart

data class UpdateGoodsCheckedEvent(
    @param:CheckClickScene val clickScene: Int,
    val shopId: String,
    val goodsIds: MutableList<String>,
    val oldChecked: Boolean
)
