/*
 * Holds an authorization status as a read-only StateFlow, starting Unauthorized, plus a
 * destination that starts as the default. send only stores the destination; clear publishes
 * Authorized with whichever destination is stored at that moment, and reset goes back to
 * Unauthorized.
 */
package app.auth.state

import app.authstatus.EventSink
import app.authstatus.UiStateProvider
import auth.AuthDestination
import auth.AuthStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthDestinationHolder : UiStateProvider, EventSink {
    private val _state = MutableStateFlow<AuthStatus>(AuthStatus.Unauthorized)
    var destination: AuthDestination = AuthDestination.DefaultDestination
        private set
    override val state: StateFlow<AuthStatus>
        get() = _state.asStateFlow()
    override fun isEnabled(): Boolean = this._state.value is AuthStatus.Authorized

    override fun send(destination: AuthDestination) {
        this.destination = destination
    }

    override fun clear() {
        // A send after this does not change the status already published; it takes effect on the
        // next clear.
        _state.value = AuthStatus.Authorized(this.destination)
    }

    override fun reset() {
        _state.value = AuthStatus.Unauthorized
    }
}
