/*
 * Coroutine context element that installs value into threadLocal while a coroutine runs and puts
 * the earlier value back afterwards.
 */
package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ThreadLocalElement<T>(
    @JvmField val value: T,
    @JvmField val threadLocal: ThreadLocal<T>
) : ThreadContextElement<T> {

    /**
     * Keyed by the ThreadLocal, so adding a second element for the same ThreadLocal to a context
     * replaces the first.
     */
    override val key = ThreadLocalKey(threadLocal = threadLocal)

    override fun updateThreadContext(context: CoroutineContext): T {
        // The prior value is returned so restoreThreadContext can put it back.
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: T) {
        threadLocal.set(oldState)
    }

    /**
     * Matches only its own key, which makes this element a one-element context for get and
     * minusKey.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
