/*
 * Flag flow seeded with false on creation; enable() emits true, nothing resets it.
 */
package app.flags

import app.flow.createLatestFlow

class FlagHolder : FlagProvider, Switchable {

    override val flow = createLatestFlow<Boolean?>()

    init {
        flow.tryEmit(false)
    }

    override fun enable() {
        flow.tryEmit(true)
    }
}
