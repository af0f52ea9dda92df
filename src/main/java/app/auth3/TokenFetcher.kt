package app.auth3

import app.domain.AuthApi

class TokenFetcher(val authRepository: AuthApi){
    /**
     * Any failure yields an empty string rather than null.
     */
    suspend fun fetchToken(
        phone: String?,
        otp: String?
    ): String? =
        try {
            authRepository.updateContact(phone, otp)
        } catch (e: Throwable) {
            ""
        }
}
