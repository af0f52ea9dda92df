package app.session3

import app.domain.AuthApi

/**
 * The stored log-in data use case that the account settings view model is given; it holds the auth
 * repository and declares no members, as nothing calls one.
 */
class AuthUseCaseG(val authRepository: AuthApi)
