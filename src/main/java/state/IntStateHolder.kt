/*
 * Keeps an int in a state holder that uses a never-equal policy, and reads count from that state
 * on every access.
 */
package state

import app.compose.runtime.NeverEqualPolicy

class IntStateHolder(count: Int, other: SuspendCallback) : IntSource {
    val state = app.compose.runtime.ComposeStateFactory.newStateHolder(IntValue(count), NeverEqualPolicy)
    override val count: Int
        get()= state.value.value
}
