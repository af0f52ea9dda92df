/*
 * Signs a user in and turns the outcome into a LoginResult. login runs the repository calls in a
 * fixed order, records one analytics event and clears the session notifiers. An exception thrown
 * anywhere in that block, not only by the network, goes to the failure branch. That branch sets
 * offline mode back to false and resets the status notifier before it classifies the error.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.model.AnalyticsEvent
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import app.session.SessionEvent
import app.session.UnauthorizedNotifier

class LoginUseCase3(
    private val authRepository: AuthApi,
    private val userRepository: MainApi,
    private val authStatusNotifier: EventSink,
    private val analyticsManager: AnalyticsTracker,
    private val unauthorizedNotifier: UnauthorizedNotifier,
) {

    suspend fun login(
        loginData: LoginData,
        rememberMe: Boolean,
    ): LoginResult = runCatching {
        // The value login returns is passed to waitForDelay only after the login data has been
        // saved.
        val delay = authRepository.login(loginData)
        authRepository.saveLoginData(loginData)
        authRepository.waitForDelay(delay)

        // Set to true here; the failure branch sets it back to false.
        userRepository.setOfflineMode(true)
        userRepository.fetchExchangeRates()
        // The user id comes from fetchWallet, so it reaches analytics only after exchange rates
        // and the wallet have both been fetched.
        val userId = userRepository.fetchWallet()
        analyticsManager.setUserId(userId)

        // Exactly one event is sent: RememberMe when rememberMe is true, otherwise Login carrying
        // the login string.
        if (rememberMe) {
            analyticsManager.trackEvent(AnalyticsEvent.RememberMe)
        } else {
            analyticsManager.trackEvent(
                AnalyticsEvent.Login(
                    login = loginData.login
                )
            )
        }

        // Reached only when every earlier step succeeded.
        authStatusNotifier.clear()
        unauthorizedNotifier.send(SessionEvent.NONE)
    }.fold(
        onSuccess = {
            LoginResult.Success
        },
        onFailure = { throwable ->
            userRepository.setOfflineMode(false)
            authStatusNotifier.reset()

            // 422 carries a detail code: 24 means a locked account, 0 means wrong credentials
            if ((throwable as? AppError.NetworkError)?.code == 422 && (throwable as? AppError.NetworkError)?.dataCode == 24) {
                LoginResult.AccountLockedError
            } else if ((throwable as? AppError.NetworkError)?.code == 422 && (throwable as? AppError.NetworkError)?.dataCode == 0) {
                LoginResult.IncorrectCredentials(throwable as AppError.NetworkError)
            } else if ((throwable as? AppError.NetworkError)?.code == 424) {
                // Any 424 matches here, whatever its dataCode.
                LoginResult.SessionTimeout(throwable as AppError.NetworkError)
            } else if (throwable is AppError.TwoFactorAuthenticationNeededError) {
                LoginResult.TwoFactorAuthenticationNeededError
            } else if (throwable is AppError.AccountVerificationNeededError) {
                LoginResult.AccountVerificationNeededError(throwable.id)
            } else {
                // Anything unmatched, for example a 422 with dataCode 5 or a 500 NetworkError, is
                // wrapped as OtherError.
                LoginResult.OtherError(throwable)
            }
        }
    )

    /**
     * IncorrectCredentials and SessionTimeout keep the original NetworkError; AccountLockedError
     * drops it.
     */
    sealed interface LoginResult {
        data object Success : LoginResult
        data object TwoFactorAuthenticationNeededError : LoginResult
        data class AccountVerificationNeededError(val id: Int) : LoginResult
        data class IncorrectCredentials(val throwable: AppError.NetworkError) : LoginResult
        data object AccountLockedError : LoginResult
        data class SessionTimeout(val throwable: AppError.NetworkError) : LoginResult
        data class OtherError(val throwable: Throwable) : LoginResult
    }
}
