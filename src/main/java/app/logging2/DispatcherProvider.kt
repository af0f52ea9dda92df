package app.logging2

import Sc.c_2

/**
 * Provides the coroutine dispatcher.
 */
internal interface DispatcherProvider {
    /**
     * Every scope in DefaultCoroutineScopes is built on this one dispatcher.
     */
    fun getDispatcher(): c_2
}
