/*
 * Keeps two boolean flags and emits the current pair after each setter call, so every emission
 * carries both values.
 */
package app.auth.state

import app.flow.createEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow

class FlagsStore : FlagsSource, FlagsWriter {
    @Suppress("UNCHECKED_CAST")
    override val flags = createEventFlow() as MutableSharedFlow<Pair<Boolean, Boolean>>
    private var firstFlag = false

    private var secondFlag = false

    override fun setSecondFlag(value: Boolean) {
        secondFlag = value
        // tryEmit's result is ignored, so a value the flow cannot take at once is lost.
        flags.tryEmit(Pair(firstFlag, secondFlag))
    }

    override fun setFirstFlag(value: Boolean) {
        firstFlag = value
        flags.tryEmit(Pair(firstFlag, secondFlag))
    }
}
