/*
 * Each call builds a new scope from a fresh SupervisorJob and whatever getDispatcher returns. The
 * IO, default and main scopes therefore differ only in their job, not in their dispatcher.
 */
package app.logging2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class DefaultCoroutineScopes(private val dispatchers: DispatcherProvider) : CoroutineScopes {
    override fun ioScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.getDispatcher())

    override fun defaultScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.getDispatcher())

    override fun mainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.getDispatcher())
}
