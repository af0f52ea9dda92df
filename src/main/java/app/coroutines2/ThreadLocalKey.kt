/*
 * Equality follows the wrapped ThreadLocal, giving one key per ThreadLocal.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext

@PublishedApi
internal data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>>
