package app.auth.contract

import Oc.a0_2

/**
 * Covers submitting a login and password, resetting, and reading the emitted events.
 */
interface AuthActions {
    fun submitCredentials(login: String, password: String)
    fun reset()
    fun getEvents(): a0_2<*>
}
