/*
 * Contract for submitting login credentials, resetting, and exposing an events StateFlow.
 */
package app.auth.contract

import kotlinx.coroutines.flow.StateFlow

interface AuthActions {
    fun submitCredentials(login: String, password: String)
    fun reset()
    fun getEvents(): StateFlow<*>
}
