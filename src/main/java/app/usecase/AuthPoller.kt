/*
 * Runs one authentication check: it verifies the account, waits the delay that returns, turns
 * offline mode on, then loads exchange rates and the wallet. Only after every fetch succeeds does
 * it record the user id, clear the status sink and send SessionEvent.NONE. A throw at any step
 * skips the rest. The catch turns offline mode back off, resets the sink and sorts the error into
 * a PollResult case.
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

class AuthPoller(
    val authRepository: AuthApi,
    val userRepository: MainApi,
    val authStatusNotifier: EventSink,
    val analyticsManager: AnalyticsTracker,
    val unauthorizedNotifier: UnauthorizedNotifier,
) {
    sealed class PollResult {
        object Success : PollResult()
        object Pending : PollResult()
        object Expired : PollResult()
        object Cancelled : PollResult()
        data class Error(val throwable: AppError.DokobitError.Error) : PollResult()
        data class SessionTimeout(val throwable: AppError.NetworkError) : PollResult()
        data class IncorrectCredentials(val throwable: AppError.NetworkError) : PollResult()
        data class AccountVerificationNeededError(val id: Int) : PollResult()
        data class OtherError(val throwable: Throwable) : PollResult()
    }

    /**
     * Every failure from any step below is mapped to a PollResult and only cancellation is
     * rethrown, so callers only branch on the result.
     */
    suspend fun pollAuthStatus(): PollResult {
        try {
            // The value verifyAccount returns is the wait passed straight to waitForDelay, so the
            // fetches below start only after that wait ends.
            val delay = authRepository.verifyAccount()
            authRepository.waitForDelay(delay)
            userRepository.setOfflineMode(true)
            userRepository.fetchExchangeRates()
            // The id fetchWallet returns is the one given to analytics below.
            val userId = userRepository.fetchWallet()
            analyticsManager.setUserId(userId)
            authStatusNotifier.clear()
            unauthorizedNotifier.send(SessionEvent.NONE)
            return PollResult.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // This cleanup runs before the result is chosen, so it also runs for Pending and
            // Cancelled.
            userRepository.setOfflineMode(false)
            authStatusNotifier.reset()
            return when {
                e is AppError.DokobitError.Waiting -> PollResult.Pending

                e is AppError.DokobitError.Error -> PollResult.Error(e)

                e is AppError.DokobitError.Canceled -> PollResult.Cancelled

                // A 422 is split by dataCode: 24 gives Expired and 0 gives IncorrectCredentials.
                // Any other dataCode, such as 422 with 5, matches neither case and ends as
                // OtherError.
                e is AppError.NetworkError && e.code == 422 && e.dataCode == 24 -> PollResult.Expired

                e is AppError.NetworkError && e.code == 422 && e.dataCode == 0 ->
                    PollResult.IncorrectCredentials(e)

                // Session Timeout
                e is AppError.NetworkError && e.code == 424 -> PollResult.SessionTimeout(e)

                e is AppError.AccountVerificationNeededError ->
                    PollResult.AccountVerificationNeededError(e.id)

                else -> PollResult.OtherError(e)
            }
        }
    }
}
