/*
 * Event data carrying only the id of the goods to delete.
 */
package com.welvodor.inohome.base.bridge.event.cart

data class DeleteGoodsEvent(val goodsId: String)
