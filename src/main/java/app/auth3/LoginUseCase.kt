package app.auth3

import app.analytics2.AnalyticsTracker
import app.api2.AccountApi
import app.domain.MainApi
import app.model.AnalyticsEvent
import app.network.dto.IdenfyStatusRequest
import com.pelvevan.domain.models.AppError

/**
 * Logs in a registration whose identity check finished in the verification web view: it asks the
 * server for the registration's check status, then loads the user's data and reports the
 * attribution values, as the registration flow does when it completes.
 */
class LoginUseCase(
    private val accountApi: AccountApi,
    private val userRepository: MainApi,
    private val analyticsManager: AnalyticsTracker,
) {

    /**
     * Steps run in order, and the first exception skips the rest. Failures are returned as a
     * LoginResult rather than thrown.
     */
    suspend fun login(registrationId: Int, sub1: String?, sub2: String?): LoginResult = runCatching {
        accountApi.getIdenfyRegistrationStatus(IdenfyStatusRequest(registrationId))
        userRepository.fetchExchangeRates()
        val userId = userRepository.fetchWallet()
        analyticsManager.trackEvent(AnalyticsEvent.CredentialsEvent(sub1, sub2))
        analyticsManager.setUserId(userId)
    }.fold(
        onSuccess = { LoginResult.LoginSuccess },
        onFailure = { throwable ->
            // 422 carries a detail code: 24 means a locked account, 0 means wrong credentials.
            val networkError = throwable as? AppError.NetworkError
            when {
                networkError?.code == 422 && networkError.dataCode == 24 -> LoginResult.AccountLocked
                networkError?.code == 422 && networkError.dataCode == 0 -> LoginResult.IncorrectCredentials(throwable)
                networkError?.code == 424 -> LoginResult.SessionTimeout(throwable)
                else -> LoginResult.OtherError(throwable)
            }
        }
    )

    sealed class LoginResult {
        object LoginSuccess : LoginResult()
        object AccountLocked : LoginResult()
        data class IncorrectCredentials(val error: Throwable) : LoginResult()
        data class SessionTimeout(val error: Throwable) : LoginResult()
        data class OtherError(val error: Throwable) : LoginResult()
    }
}
