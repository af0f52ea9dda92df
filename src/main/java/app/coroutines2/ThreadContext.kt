package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Sentinel for "nothing entered"; restoreContext compares it by identity.
 */
@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

/** Counts the [ThreadContextElement]s of a context. */
@JvmField
val countElements: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    if (element is ThreadContextElement<*>) (count as Int) + 1 else count
}

internal fun CoroutineContext.restoreContext(oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadContextState) {
        // Leaving in reverse entry order means a thread local entered twice ends at the value
        // saved first.
        val elements = oldState.elements
        // Iterate in reverse order to restore the state
        for (index in elements.indices.reversed()) {
            val element = elements[index]!!
            // values[index] is the state saved when elements[index] was entered.
            element.leaveThreadContext(oldState.values[index])
        }
    } else {
        // a single element was entered; find it again and restore it
        @Suppress("UNCHECKED_CAST")
        (this.fold<ThreadContextElement<*>?>(null, findThreadLocal) as ThreadContextElement<Any?>).leaveThreadContext(oldState)
    }
}

/** Either the number of thread elements in this context or the single element itself. */
internal fun CoroutineContext.currentState(): Any = fold<Any?>(0, countElements)!!

/**
 * Enters the thread elements of this context and returns what [restoreContext] needs to undo it.
 */
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A non-null oldState is the count or element found earlier, so the context is not folded
    // again.
    val delta = oldState ?: currentState()
    // no thread elements in this context
    if (delta === 0) return noThreadElements
    // several elements: record each one's previous state
    if (delta is Int) return fold(ThreadContextState(delta, this), collectState)
    // Any other delta is treated as one element; its previous value goes straight to
    // restoreContext's single-element branch.
    @Suppress("UNCHECKED_CAST")
    return (delta as ThreadContextElement<Any?>).enterThreadContext(this)
}
