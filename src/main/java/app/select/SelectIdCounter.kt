package app.select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

public class SelectIdCounter {
    @Volatile
    private var number = 1L
    /**
     * Atomic increment; the first id returned is 2 because number starts at 1.
     */
    public fun nextNumber(): Long = numberUpdater.incrementAndGet(this)

    private companion object {
        // Bound to the field by its name, so "number" must match the property above.
        private val numberUpdater = AtomicLongFieldUpdater.newUpdater(
            SelectIdCounter::class.java, "number"
        )
    }
}
