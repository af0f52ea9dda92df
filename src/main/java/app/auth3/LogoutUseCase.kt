package app.auth3

import app.domain.AuthApi

/**
 * The logout step that the auth module builds from AuthApi (ComponentFactory2, kind 1).
 */
class LogoutUseCase(
    private val authApi: AuthApi,
)
