/*
 * Runs the logout sequence in a fixed order and reports success as a Boolean. The order is: end
 * the Analytics session, call AuthApi.resendCode, call MainApi.fetchExchangeRates, clear the
 * EventSink, then send a NONE session event to the UnauthorizedNotifier.
 */
package app.session3

import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import app.session.Analytics
import kotlin.coroutines.cancellation.CancellationException

class LogoutUseCase(
    private val authStatusNotifier: EventSink,
    private val authRepository: AuthApi,
    private val userRepository: MainApi,
    private val unauthorizedNotifier: UnauthorizedNotifier,
    private val userSessionCounter: Analytics,
) {

    // Returns false if any logout step throws.
    suspend fun logout(): Boolean {
        // The steps run one after another, so a throw skips every later step, and any earlier
        // steps that already ran are not undone.
        try {
            userSessionCounter.terminate()
            authRepository.resendCode()
            userRepository.fetchExchangeRates()
            authStatusNotifier.clear()
            unauthorizedNotifier.send(sessionEventType = SessionEvent.NONE)
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return false
        }
    }
}
