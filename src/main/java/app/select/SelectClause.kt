package app.select

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Clause that delivers a value of type [Q] to the block registered with a select instance.
 */
public interface SelectClause<out Q> {
    /**
     * Callers must opt in to InternalCoroutinesApi to register clauses.
     */
    @InternalCoroutinesApi
    public fun <R> registerSelectClause(
        select: SelectInstance<R>,
        block: suspend (Q) -> R
    )
}
