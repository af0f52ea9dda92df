/*
 * Turns AuthApi calls into plain results: failures become an error value instead of an exception,
 * while CancellationException is rethrown so coroutine cancellation still propagates.
 */
package app.auth3

import app.domain.AuthApi
import auth.UserDetails
import com.pelvevan.domain.models.AppError
import kotlin.coroutines.cancellation.CancellationException

class LoginErrorMapper(val authRepository: AuthApi){
    /**
     * Returns 0 on success, the NetworkError code if failure carries one, otherwise -1; cancellation is passed on.
     */
    suspend fun fetchErrorCode(phone: String): Int =
        try {
            authRepository.lookupAccount(phone)
            // Any normal return counts as success, whatever lookupAccount returned.
            0
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (e as? AppError.NetworkError)?.code ?: -1
        }

    suspend fun fetchErrorResult(username: String): UserDetails =
        try {
            authRepository.checkUsername(username)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failure that is not a NetworkError puts the text "null" in the code, for example
            // UserDetails("", "null", false).
            UserDetails("", "${(e as? AppError.NetworkError)?.code}", false)
        }
}
