package app.select

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Registers select clauses with their blocks and an optional timeout.
 */
public interface SelectBuilder<in R> {
    /**
     * Called on a clause inside the builder; block receives that clause's value.
     */
    public fun <Q> SelectClause<Q>.registerClause(block: suspend (Q) -> R)
    @ExperimentalCoroutinesApi
    public fun onTimeout(timeMillis: Long, block: suspend () -> R)
}
