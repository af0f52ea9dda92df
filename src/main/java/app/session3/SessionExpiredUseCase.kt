/*
 * Holds an AuthApi reference as its only state and declares no operations.
 */
package app.session3

import app.domain.AuthApi

class SessionExpiredUseCase(
    private val authRepository: AuthApi,
)
