/*
 * Verifies a PIN through MainApi and returns the result as a LoginOutcome instead of throwing;
 * only a successful verification is tracked in analytics.
 */
package app.session3

import app.analytics2.AnalyticsTracker
import app.domain.MainApi
import app.model.AnalyticsEvent
import com.pelvevan.domain.models.AppError

class LoginHandler(val userRepository: MainApi,
                   val analyticsManager: AnalyticsTracker) {

    sealed class LoginOutcome {
        object SuccessOutcome : LoginOutcome()
        object TwoFactorRequiredOutcome : LoginOutcome()
        data class OtherError(val throwable: Throwable) : LoginOutcome()
    }

    suspend fun logIn(pin: String?): LoginOutcome {
        return try {
            userRepository.verifyPin(pin)
            // This runs only after verifyPin returns, and it is inside the try, so a throw from
            // tracking also becomes OtherError.
            analyticsManager.trackEvent(AnalyticsEvent.LoginSucceeded)
            LoginOutcome.SuccessOutcome
        } catch (throwable: Throwable) {
            // Only TwoFactorAuthenticationNeededError has its own outcome; any other throwable is
            // wrapped, cause kept, in OtherError.
            when (throwable) {
                is AppError.TwoFactorAuthenticationNeededError -> LoginOutcome.TwoFactorRequiredOutcome
                else -> LoginOutcome.OtherError(throwable)
            }
        }
    }
}
