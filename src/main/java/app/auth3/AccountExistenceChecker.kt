/*
 * Reports whether an account exists for an email: a normal processAuthEvent return means none, a
 * 422 NetworkError means one exists, and other errors propagate.
 */
package app.auth3

import app.domain.AuthApi
import com.pelvevan.domain.models.AppError

class AccountExistenceChecker(private val authRepository: AuthApi) {
    suspend fun checkAccountExists(email: String): Boolean {
        return try {
            authRepository.processAuthEvent(email)
            false
        } catch (e: Throwable) {
            // A 422 network error is treated as an existing account
            if (e is AppError.NetworkError && e.code == 422) {
                true
            } else {
                throw e
            }
        }
    }
}
