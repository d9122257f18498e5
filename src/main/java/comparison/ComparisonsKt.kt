/*
 * Orders nullable comparables, putting null before every non-null value, and gives a shared
 * natural-order comparator.
 */
package comparison

@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<*>> compareNullable(l: T?, r: T?): Int = when {
    // Identity check first, so two nulls, or the same instance, compare equal.
    l === r -> 0
    l == null -> -1
    r == null -> 1
    else -> (l as Comparable<Any>).compareTo(r)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
