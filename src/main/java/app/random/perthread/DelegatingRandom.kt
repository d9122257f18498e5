/*
 * A kotlin.random.Random that forwards its calls to the java.util.Random that getRandom returns.
 * It fetches that instance on each call, so a subclass decides which instance serves each caller.
 */
package app.random.perthread

import kotlin.random.Random

abstract class DelegatingRandom : Random() {

    /**
     * Draws one full 32-bit int and hands it, with bitCount, to takeUpperBits.
     */
    override fun nextBits(bitCount: Int): Int =
        takeUpperBits(getRandom().nextInt(), bitCount)

    override fun nextInt(): Int =
        getRandom().nextInt()

    override fun nextInt(until: Int): Int =
        getRandom().nextInt(until)

    override fun nextLong(): Long =
        getRandom().nextLong()

    override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    override fun nextDouble(): Double = getRandom().nextDouble()

    override fun nextFloat(): Float = getRandom().nextFloat()

    /**
     * Fills the given array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray =
        array.apply { getRandom().nextBytes(array) }

    abstract fun getRandom(): java.util.Random
}
