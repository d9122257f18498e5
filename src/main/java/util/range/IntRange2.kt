/*
 * An Int range with step 1 that serves ClosedRange's start and endInclusive from IntProgression's
 * first and last.
 */
package util.range

internal class IntRange2(start: Int, endInclusive: Int) :
    IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    /**
     * Checks if the range contains the specified [value].
     */
    override operator fun contains(value: Int): Boolean {
        return first <= value && value <= last
    }

    override fun isEmpty(): Boolean {
        return first > last
    }

    /**
     * Every empty range equals every other empty range whatever its bounds, so 1..0 equals 5..2.
     */
    override fun equals(other: Any?): Boolean {
        if (other is IntRange2)
            return isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges all hash to -1 to match equals; 2..5 hashes to 31*2+5 = 67.
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange2 = IntRange2(1, 0)
    }
}
