/*
 * Creates an account via AuthApi from passcode and username; both trailing arguments are null.
 */
package app.auth3

import app.domain.AuthApi
import auth.ApiResponse

class DefaultRequestSubmitter(val authRepository: AuthApi) {
    suspend fun submitRequest(passcode: String, username: String): ApiResponse =
        authRepository.createAccount(passcode, username, null, null)
}
