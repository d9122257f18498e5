package util.range

public interface ClosedRange<T : Comparable<T>> {
    /**
     * Minimum value in the range.
     */
    public val start: T

    /**
     * Maximum value in the range (inclusive).
     */
    public val endInclusive: T

    /**
     * Both bounds are inclusive.
     */
    public operator fun contains(value: T): Boolean {
        return value >= start && value <= endInclusive
    }

    /**
     * For example, 1..0 is empty.
     */
    public fun isEmpty(): Boolean {
        return start > endInclusive
    }
}
