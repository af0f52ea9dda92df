/*
 * Holds the last published FilterOption in a state flow that starts at null; observers get the
 * same mutable flow, so they can also set it.
 */
package app.casino.favorites

import app.api.ResultSink
import app.casino.games.FilterOption
import kotlinx.coroutines.flow.MutableStateFlow

class FlowStateHolder : ResultSink {
    val state: MutableStateFlow<FilterOption?> =
        MutableStateFlow(null)

    override fun observeResults(): MutableStateFlow<FilterOption?> =
        state

    override fun publishResult(payload: FilterOption?) {
        state.value = payload
    }
}
