package app.auth3

import app.domain.AuthApi

class AuthFlagChecker(val authRepository: AuthApi) {
    /**
     * Any failure of checkPhone, of whatever kind, yields true.
     */
    suspend fun checkFlag(phone: String): Boolean =
        try {
            authRepository.checkPhone(phone)
        } catch (e: Throwable) {
            true
        }
}
