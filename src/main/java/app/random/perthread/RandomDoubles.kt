/*
 * Joins 26 high and 27 low bits, then divides by 2^53.
 */
package app.random.perthread

fun composeDouble(hi26: Int, low27: Int): Double =
    ((hi26.toLong() shl 27) + low27) / (1L shl 53).toDouble()
