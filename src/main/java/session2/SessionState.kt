package session2

import app.authstatus.UiStateProvider
import app.domain.AuthApi
import app.domain.MainApi
import auth.AuthStatus

class SessionState(
    val authRepository: AuthApi,
    val authStatusProvider: UiStateProvider,
    val userRepository: MainApi
) {
    /**
     * Stays null until the first status arrives, so the first status always counts as a change.
     */
    var lastAuthStatus: AuthStatus? = null
    var displayName = ""
    var balance = ""
}
