/*
 * Declares what a select offers its clauses: a continuation to resume, prepare and select
 * attempts, exception resumption, selected and cancelled state checks, and registration of handles
 * disposed on selection.
 */
package app.select

import ce.b
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import xd.r0_2

@InternalCoroutinesApi
public interface SelectInstance<in R> {
    public val context: Continuation<R>
    public fun performPrepare(otherOp: LockFreeLinkedListNode.c?): Any?
    public fun trySelect(desc: b): Any?
    public fun resumeWithException(exception: Throwable)
    public fun isSelected(): Boolean
    public fun isCancelled(): Boolean
    public fun disposeOnSelect(handle: r0_2)
}
