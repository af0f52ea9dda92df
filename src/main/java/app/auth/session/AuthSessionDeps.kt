package app.auth.session

import app.authstatus.UiStateProvider
import app.domain.AuthApi

/**
 * Groups the two services the collector needs into one constructor argument.
 */
class AuthSessionDeps(
    val authRepository: AuthApi,
    val authStatusProvider: UiStateProvider,
)
