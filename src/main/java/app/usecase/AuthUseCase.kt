package app.usecase

import app.domain.AuthApi

/**
 * Holds only its AuthApi dependency and declares no members.
 */
class AuthUseCase(
    private val authRepository: AuthApi,
)
