package app.auth3

import app.domain.AuthApi
import kotlin.coroutines.cancellation.CancellationException

class TokenFetcher(val authRepository: AuthApi){
    /**
     * Any failure but cancellation yields an empty string rather than null.
     */
    suspend fun fetchToken(
        phone: String?,
        otp: String?
    ): String? =
        try {
            authRepository.updateContact(phone, otp)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ""
        }
}
