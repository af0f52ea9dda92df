/*
 * Holds closeables, some under string keys, with every change to the map or set guarded by one
 * lock. The coroutine-scope constructors wrap the scope as a closeable and store it under a fixed
 * key.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CloseableRegistry {
    @Volatile
    private var closed = false
    private val lock = LockObject()
    private val keyedCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()
    private val closeables: MutableSet<AutoCloseable> = mutableSetOf()

    constructor()

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    constructor(viewModelScope: CoroutineScope) {
        val impl = CloseableCoroutineScope(viewModelScope.coroutineContext)
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            impl
        )
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        val impl = CloseableCoroutineScope(viewModelScope.coroutineContext)
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            impl
        )
        this.closeables.addAll(closeables)
    }

    /**
     * Exceptions from close are wrapped in RuntimeException and rethrown, and a null closeable
     * does nothing.
     */
    private fun closeQuietly(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    internal fun addCloseable(closeable: AutoCloseable) {
        // Once closed is set, new closeables are closed at once and never stored.
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables += closeable
        }
    }

    internal fun putCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        val oldValue = synchronized(lock) {
            keyedCloseables.put(key, closeable)
        }
        // Replacing a key closes the previous value outside the lock. A new key returns null, so
        // nothing is closed.
        closeQuietly(oldValue)
    }
}
