package app.usecase

import app.domain.AuthApi

/**
 * Starts a Dokobit re-verification through the AuthApi it is given.
 */
class AuthRepositoryHolder3(
    val authRepository: AuthApi
) {
    suspend operator fun invoke(method: String) = authRepository.startDokobitReverification(method)
}
