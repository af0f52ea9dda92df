package app.logging2

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the coroutine dispatcher.
 */
internal interface DispatcherProvider {
    /**
     * Every scope in DefaultCoroutineScopes is built on this one dispatcher.
     */
    fun getDispatcher(): CoroutineDispatcher
}
