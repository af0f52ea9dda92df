/*
 * Groups the auth repository with the user status use case.
 */
package app.auth.status

import app.domain.AuthApi
import app.session3.UserUseCaseW as ObserveUserStatusUseCase

class AuthUseCases(
    val authRepository: AuthApi,
    val observeUserStatusUseCase: ObserveUserStatusUseCase
)
