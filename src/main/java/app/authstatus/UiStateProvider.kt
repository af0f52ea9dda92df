/*
 * Exposes an on/off check plus the observable auth status as a StateFlow.
 */
package app.authstatus

import auth.AuthStatus
import kotlinx.coroutines.flow.StateFlow

interface UiStateProvider {
    fun isEnabled(): Boolean
    val state: StateFlow<AuthStatus>
}
