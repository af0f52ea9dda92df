/*
 * Creates an account through AuthApi; when omitted, requestId and phone are sent as null.
 */
package app.auth3

import app.domain.AuthApi
import auth.ApiResponse

class RequestSubmitter(val authRepository: AuthApi){
    suspend fun submitRequest(
        passcode: String,
        username: String,
        requestId: Long? = null,
        phone: String? = null
    ): ApiResponse =
        authRepository.createAccount(passcode, username, requestId, phone)
}
