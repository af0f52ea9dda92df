package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * A main-thread coroutine scope of a view model that cancels all it runs at once and stays usable
 * after. The kind selects nothing yet; callers pass 0.
 */
class ConfigHolder(val kind: Int) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    fun cancelAll() = coroutineContext.cancelChildren()
}
