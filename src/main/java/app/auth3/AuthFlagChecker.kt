package app.auth3

import app.domain.AuthApi
import kotlin.coroutines.cancellation.CancellationException

class AuthFlagChecker(val authRepository: AuthApi) {
    /**
     * Any failure of checkPhone but cancellation, of whatever kind, yields true.
     */
    suspend fun checkFlag(phone: String): Boolean =
        try {
            authRepository.checkPhone(phone)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            true
        }
}
