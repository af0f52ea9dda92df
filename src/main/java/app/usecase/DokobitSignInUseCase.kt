/*
 * Runs the Dokobit sign-in sequence and turns its outcome into a sealed result. awaitSignIn checks
 * the session for a device id and waits out the returned expiration. It then loads exchange rates
 * and the wallet and tags analytics with the returned user id. Finally it clears the status sink
 * and sends a NONE session event. Failures are sorted by their AppError.DokobitError subtype.
 */
package app.usecase

import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import com.pelvevan.domain.models.AppError
import kotlin.coroutines.cancellation.CancellationException

class DokobitSignInUseCase(
    private val authRepository: AuthApi,
    private val userRepository: MainApi,
    private val authStatusNotifier: EventSink,
    private val analyticsManager: AnalyticsTracker,
    private val unauthorizedNotifier: UnauthorizedNotifier,
) {
    /**
     * Waiting, Canceled and Error match the DokobitError subtypes of the same names, and
     * OtherError carries any other throwable.
     */
    sealed class DokobitSignInResult {
        data object Success : DokobitSignInResult()
        data object Canceled : DokobitSignInResult()
        data object Waiting : DokobitSignInResult()
        data class Error(val throwable: Throwable) : DokobitSignInResult()
        data class OtherError(val throwable: Throwable) : DokobitSignInResult()
    }

    /**
     * Never throws, except to pass on cancellation. The steps run in order, and any failure skips the rest, resets the status sink
     * and becomes a result.
     */
    suspend fun awaitSignIn(deviceId: String): DokobitSignInResult {
        return try {
            val expiration = authRepository.checkDokobitSession(deviceId)
            authRepository.waitForDelay(expiration)
            userRepository.fetchExchangeRates()
            val userId = userRepository.fetchWallet()
            analyticsManager.setUserId(userId)
            authStatusNotifier.clear()
            unauthorizedNotifier.send(SessionEvent.NONE)
            DokobitSignInResult.Success
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            authStatusNotifier.reset()
            when (throwable) {
                is AppError.DokobitError.Waiting -> DokobitSignInResult.Waiting
                is AppError.DokobitError.Canceled -> DokobitSignInResult.Canceled
                is AppError.DokobitError.Error -> DokobitSignInResult.Error(throwable)
                else -> DokobitSignInResult.OtherError(throwable)
            }
        }
    }
}
