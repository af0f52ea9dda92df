/*
 * Registers an account and maps the outcome to a LoginResult. Outside verification mode, a
 * successful registration also logs the user in: it saves the credentials, waits, enables offline
 * mode, loads rates and the wallet, tags analytics with the id returned by fetchWallet, logs a
 * login event and clears the auth and session notifiers. Any thrown error is caught. Outside
 * verification mode it then turns offline mode off and resets the auth notifier before being
 * mapped by HTTP and data codes.
 */
package app.auth4

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.model.AnalyticsEvent
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import app.usecase.LoginUseCase3
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.RegisterDataBundle

class RegisterUseCase(
    private  val authRepository: AuthApi,
    private val userRepository: MainApi,
    private val authStatusNotifier: EventSink,
    private val analyticsManager: AnalyticsTracker,
    private val unauthorizedNotifier: UnauthorizedNotifier,
) {

    suspend fun register(data: RegisterDataBundle,  isVerificationForRegister: Boolean): LoginUseCase3.LoginResult {

        val result = try {
            val (info, twoFactorAuth) = authRepository.register(bundle = data)
            // A false flag returns at once with info as the verification id, and this return
            // inside try skips the error-side cleanup.
            if (!twoFactorAuth) {
                return LoginUseCase3.LoginResult.AccountVerificationNeededError(id = info.toInt())
            }
            if (!isVerificationForRegister) {
                // A null email or password makes requireNotNull throw, and the catch maps that to
                // OtherError after cleanup.
                val loginData = LoginData(requireNotNull(data.email), requireNotNull(data.password))
                authRepository.saveLoginData(loginData = loginData)
                // The same info value serves here as the delay.
                authRepository.waitForDelay(delay = info)
                userRepository.setOfflineMode(enabled = true)

                userRepository.fetchExchangeRates()
                val userId = userRepository.fetchWallet()
                analyticsManager.setUserId(userId = userId)
                analyticsManager.trackEvent(event = AnalyticsEvent.UserLoggedIn(userName = loginData.login))
                authStatusNotifier.clear()
                unauthorizedNotifier.send(SessionEvent.NONE)
            }
            return LoginUseCase3.LoginResult.Success

        } catch (error: Throwable) {
            error
        }

        // Verification mode returns before any cleanup, since it never saved credentials or
        // enabled offline mode.
        if (isVerificationForRegister) {
            return LoginUseCase3.LoginResult.OtherError(throwable = result)
        }

        userRepository.setOfflineMode(enabled = false)
        authStatusNotifier.reset()

        return when {
            // Checks run in order. A 422 NetworkError with dataCode 24 gives AccountLockedError
            // and one with dataCode 0 gives IncorrectCredentials. A 422 with any other dataCode
            // falls through to OtherError.
            result is AppError.NetworkError && result.code == 422 && result.dataCode == 24 -> LoginUseCase3.LoginResult.AccountLockedError
            result is AppError.NetworkError && result.code == 422 && result.dataCode == 0 -> LoginUseCase3.LoginResult.IncorrectCredentials(throwable = result)
            result is AppError.NetworkError && result.code == 424 -> LoginUseCase3.LoginResult.SessionTimeout(throwable = result)
            result is AppError.TwoFactorAuthenticationNeededError -> LoginUseCase3.LoginResult.TwoFactorAuthenticationNeededError
            result is AppError.AccountVerificationNeededError -> LoginUseCase3.LoginResult.AccountVerificationNeededError(id = result.id)
            else -> LoginUseCase3.LoginResult.OtherError(throwable = result)
        }


    }

}
