/*
 * Runs a login sequence against the auth and main APIs and returns a LoginResult case instead of
 * throwing. On success it sets the analytics user id from fetchWallet's return value, clears the
 * event sink and sends SessionEvent.NONE. Any Throwable from any step, including the notifier
 * calls, is caught, reset is called on the sink, and the error is classified.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import com.pelvevan.domain.models.AppError

class LoginUseCase2(
    private val authRepository: AuthApi,
    private val userRepository: MainApi,
    private val authStatusNotifier: EventSink,
    private val analyticsManager: AnalyticsTracker,
    private val unauthorizedNotifier: UnauthorizedNotifier
) {
    sealed class LoginResult {
        object Success : LoginResult()
        data class SessionTimeout(val throwable: Throwable) : LoginResult()
        object NeedsVerification : LoginResult()
        data class IncorrectCredentials(val throwable: Throwable) : LoginResult()
        data class OtherError(val throwable: Throwable) : LoginResult()
    }

    suspend fun login(email: String): LoginResult {
        try {
            // The value returned by confirmEmail is passed directly to waitForDelay, and exchange
            // rates are fetched before the wallet.
            val delay = authRepository.confirmEmail(email)
            authRepository.waitForDelay(delay)
            userRepository.fetchExchangeRates()
            val userId = userRepository.fetchWallet()
            analyticsManager.setUserId(userId)
            authStatusNotifier.clear()
            unauthorizedNotifier.send(SessionEvent.NONE)
            return LoginResult.Success
        } catch (throwable: Throwable) {
            authStatusNotifier.reset()
            // Only AppError.NetworkError is classified further. Code 422 with dataCode 24 gives
            // NeedsVerification, 422 with dataCode 0 gives IncorrectCredentials, and 424 with any
            // dataCode gives SessionTimeout. For example, 422 with dataCode 5 falls through to
            // OtherError.
            if (throwable is AppError.NetworkError) {
                if (throwable.code == 422 && throwable.dataCode == 24) return LoginResult.NeedsVerification
                if (throwable.code == 422 && throwable.dataCode == 0) return LoginResult.IncorrectCredentials(throwable)
                if (throwable.code == 424) return LoginResult.SessionTimeout(throwable)
            }
            return LoginResult.OtherError(throwable)
        }
    }
}
