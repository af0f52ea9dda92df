/*
 * Creates an account through AuthApi, passing null for both optional trailing arguments.
 */
package app.auth3

import app.domain.AuthApi
import auth.ApiResponse

class BasicRequestSubmitter(val authRepository: AuthApi){
    suspend fun submitRequest(passcode: String, username: String): ApiResponse =
        authRepository.createAccount(passcode, username, null, null)
}
