/*
 * Holds an order id and an integer flag as one immutable request value.
 */
package cart.dialog

data class CartDialogListReq(
    val orderId: String,
    val flag: Int
)
