package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope on the IO dispatcher whose coroutines [reset] cancels; launches after a reset
 * run in a fresh job. [flags] is the value its owner passes (0) and changes nothing.
 */
class ResettableScope(val flags: Int) : CoroutineScope {
    private var job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    fun reset() {
        job.cancel()
        job = SupervisorJob()
    }
}
