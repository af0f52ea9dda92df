/*
 * Runs a login chain after a Dokobit status poll and reports the outcome as a value instead of an
 * exception. It polls with the token, waits on the returned session id, loads exchange rates and
 * the wallet, then sets the analytics user id and clears the auth and unauthorized states. Any
 * failure other than cancellation calls reset on the status sink and becomes one of the result
 * cases.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import com.pelvevan.domain.models.AppError
import kotlin.coroutines.cancellation.CancellationException

class AuthenticateUserUseCase(
    val authRepository: AuthApi,
    val userRepository: MainApi,
    val authStatusNotifier: EventSink,
    val analyticsManager: AnalyticsTracker,
    val unauthorizedNotifier: UnauthorizedNotifier
) {
    sealed class AuthenticateResult {
        object Canceled : AuthenticateResult()
        data class Error(val throwable: Throwable) : AuthenticateResult()
        data class OtherError(val throwable: Throwable) : AuthenticateResult()
        object Success : AuthenticateResult()
        object Waiting : AuthenticateResult()
    }

    suspend fun authenticate(token: String?): AuthenticateResult {
        return try {
            // Each step runs only after the previous one returns, so a throw at any step skips the
            // rest, including the success notifications below.
            val sessionId = authRepository.pollDokobitStatus(token)
            authRepository.waitForDelay(sessionId)
            userRepository.fetchExchangeRates()
            val walletId = userRepository.fetchWallet()
            // The wallet id from fetchWallet doubles as the analytics user id.
            analyticsManager.setUserId(walletId)
            authStatusNotifier.clear()
            unauthorizedNotifier.send(SessionEvent.NONE)
            AuthenticateResult.Success
        } catch (throwable: Throwable) {
            // Cancellation is rethrown before reset, so a cancelled coroutine neither changes the
            // status sink nor turns into a result.
            if (throwable is CancellationException) throw throwable
            // Any failure in the login chain reports the failed authentication before mapping the error.
            authStatusNotifier.reset()
            when (throwable) {
                is AppError.DokobitError.Waiting -> {
                    AuthenticateResult.Waiting
                }
                is AppError.DokobitError.Error -> {
                    AuthenticateResult.Error(throwable = throwable)
                }
                is AppError.DokobitError.Canceled -> {
                    AuthenticateResult.Canceled
                }
                else -> {
                    AuthenticateResult.OtherError(throwable = throwable)
                }
            }
        }
    }
}
