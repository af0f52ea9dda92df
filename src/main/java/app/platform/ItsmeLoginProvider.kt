package app.platform

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether an itsme log-in still has to finish once an itsme registration is done. */
class ItsmeLoginProvider {
    private val loginPending = MutableStateFlow(false)

    fun setLoginPending(pending: Boolean) {
        loginPending.value = pending
    }

    /** The pending state, for the log-in screen to observe. */
    fun observeLogin(): StateFlow<Boolean> = loginPending

    /** Whether the session was logged in with itsme; the itsme log-in sets it. */
    var value: Boolean = false

    private val enabled = MutableStateFlow(false)

    /** Whether itsme log-in is offered; the password-reset start switches it on. */
    fun isAvailable(): Boolean = enabled.value

    fun setEnabled(isEnabled: Boolean) {
        enabled.value = isEnabled
    }
}
