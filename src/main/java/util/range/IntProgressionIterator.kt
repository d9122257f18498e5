/*
 * Yields values from first toward last by step. nextExists marks whether a value remains, so last
 * itself is returned exactly once.
 */
package util.range

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

internal class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    private val last: Int

    private var next: Int
    private var nextExists: Boolean

    init {
        this.last = last
        // Empty when step points away from last; for example, first 5, last 1 and step 1 yield
        // nothing.
        this.nextExists = if (step > 0) first <= last else first >= last
        this.next = if (nextExists) first else last
    }

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!nextExists) throw NoSuchElementException()
            nextExists = false
        } else {
            next += step
        }

        return value
    }

    override fun hasNext(): Boolean {
        return nextExists
    }
}
