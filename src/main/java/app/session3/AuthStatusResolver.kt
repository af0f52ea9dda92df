/*
 * Decides whether the saved session works and returns Authorized, Unauthorized or NoSavedData. The
 * main attempt checks the dashboard, stores the remember-me flag and loads exchange rates. A 401
 * triggers one recovery attempt. Success on either path clears the event sink and sends
 * SessionEvent.NONE.
 */
package app.session3

import app.session.Analytics
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import com.pelvevan.domain.models.AppError

class AuthStatusResolver(
    val authStatusNotifier: EventSink,
    val authRepository: AuthApi,
    val userRepository: MainApi,
    val unauthorizedNotifier: UnauthorizedNotifier,
    val userSessionCounter: Analytics,
) {
    /**
     * These are the three outcomes. Failures not mapped below are rethrown.
     */
    sealed interface AuthStatus {
        data object Authorized : AuthStatus
        data object Unauthorized : AuthStatus
        data object NoSavedData : AuthStatus
    }

    suspend fun resolveAuthStatus(
        isRememberMe: Boolean
    ): AuthStatus = runCatching {
        val noAnonymousUserData = userRepository.fetchDashboard()
        // A true result returns Unauthorized early, so the remember-me flag is never stored.
        if (noAnonymousUserData) return@runCatching AuthStatus.Unauthorized

        authRepository.setRememberMe(isRememberMe)

        userRepository.fetchExchangeRates()

        authStatusNotifier.clear()
        unauthorizedNotifier.send(SessionEvent.NONE)

        AuthStatus.Authorized
    }.getOrElse { exception ->
        when {
            exception is AppError.AuthError.MissingAuthToken -> AuthStatus.NoSavedData

            // A 401 gets one retry after resendCode and extendSession. Any failure inside the
            // retry gives Unauthorized instead of throwing.
            exception is AppError.NetworkError &&
                    exception.code == 401 -> runCatching {
                authRepository.resendCode()
                authRepository.extendSession(
                    millis = 1L,
                )

                userRepository.fetchExchangeRates()

                authStatusNotifier.clear()
                unauthorizedNotifier.send(SessionEvent.NONE)

                AuthStatus.Authorized
            }.getOrDefault(
                defaultValue = AuthStatus.Unauthorized,
            )

            else -> throw exception
        }
    }
}
