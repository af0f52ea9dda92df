package app.authstatus

import app.stream.StateStream

interface UiStateProvider {
    fun isEnabled(): Boolean
    /**
     * Exposes state as a stream, while isEnabled is a one-off synchronous check.
     */
    val state: StateStream<AuthStatusUiState>
}
