package app.usecase

import app.domain.AuthApi

/**
 * Completes a Dokobit registration through the injected auth API.
 */
class AuthRepoBinder(val authRepository: AuthApi) {
    suspend operator fun invoke(registrationId: Int?, method: String) =
        authRepository.completeDokobitRegistration(registrationId, method)
}
