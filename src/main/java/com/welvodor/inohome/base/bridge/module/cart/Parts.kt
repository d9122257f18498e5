package com.welvodor.inohome.base.bridge.module.cart

/**
 * A part that goes with a product in the cart dialog; amount is the count the user picked.
 */
data class Parts(
    val id: String,
    val name: String,
    var amount: Int,
    val desc: String,
    val iconUrl: String
)
