package app.usecase

import app.domain.AuthApi

/**
 * Holds its AuthApi dependency, which its callers use directly.
 */
class AuthUseCase(
    val authRepository: AuthApi,
)
