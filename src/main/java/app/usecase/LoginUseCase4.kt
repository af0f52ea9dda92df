/*
 * Runs a login that confirms a verification code, waits out a delay the server returns, loads
 * exchange rates and the wallet, then records the user for analytics and clears session and status
 * signals. Any exception along the way is caught, the status sink is reset, and the exception is
 * mapped to a LoginResult instead of being rethrown.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import auth.ActivateRegistrationData
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import com.pelvevan.domain.models.AppError

class LoginUseCase4(
    private val authRepository: AuthApi,
    private val userRepository: MainApi,
    private val authStatusNotifier: EventSink,
    private val analyticsManager: AnalyticsTracker,
    private val unauthorizedNotifier: UnauthorizedNotifier,
) {
    /**
     * Each result overrides toString with a fixed label, so TwoFactorRequiredResult prints as
     * TwoFactorAuthenticationNeededError rather than its own name.
     */
    sealed class LoginResult {
        data object SuccessResult : LoginResult() {
            override fun toString(): String {
                return "Success"
            }
        }

        data object TwoFactorRequiredResult : LoginResult() {
            override fun toString(): String {
                return "TwoFactorAuthenticationNeededError"
            }
        }

        data object AccountLockedResult : LoginResult() {
            override fun toString(): String {
                return "AccountLockedError"
            }
        }

        data class IncorrectCredentialsResult(val throwable: Throwable) : LoginResult() {
            override fun toString(): String {
                return "IncorrectCredentials(throwable=$throwable)"
            }
        }

        data class SessionTimeoutResult(val throwable: Throwable) : LoginResult() {
            override fun toString(): String {
                return "SessionTimeout(throwable=$throwable)"
            }
        }

        data class OtherErrorResult(val throwable: Throwable) : LoginResult() {
            override fun toString(): String {
                return "OtherError(throwable=$throwable)"
            }
        }
    }

    /**
     * The userId, deviceToken and verificationCode fill the request's registration id, password
     * and code. The steps run strictly in order, and a throw skips the rest.
     */
    suspend fun login(
        userId: Int,
        deviceToken: String,
        verificationCode: String
    ): LoginResult {
        try {
            val delaySec = authRepository.authenticateTwoFactor(
                ActivateRegistrationData(
                    registrationId = userId,
                    password = deviceToken,
                    code = verificationCode,
                )
            )

            authRepository.waitForDelay(delaySec)

            userRepository.fetchExchangeRates()
            // Analytics is given the id returned by the wallet call, not the userId argument.
            val actualUserId = userRepository.fetchWallet()

            analyticsManager.setUserId(actualUserId)

            // These signals are cleared only after every call above succeeds; on any failure, the
            // catch calls reset instead.
            authStatusNotifier.clear()
            unauthorizedNotifier.send(SessionEvent.NONE)

            return LoginResult.SuccessResult
        } catch (e: Throwable) {
            authStatusNotifier.reset()
            // 422 with data code 24 is a locked account, 422 with data code 0 wrong credentials, 424 a timed-out session
            return when {
                // Branches are tested in order. A NetworkError 422 with dataCode 24 means a locked
                // account. A 422 with dataCode 5 matches neither 422 branch and falls to
                // OtherErrorResult. A 424 matches whatever its dataCode.
                e is AppError.NetworkError && e.code == 422 && e.dataCode == 24 -> {
                    LoginResult.AccountLockedResult
                }

                e is AppError.NetworkError && e.code == 422 && e.dataCode == 0 -> {
                    LoginResult.IncorrectCredentialsResult(e)
                }

                e is AppError.NetworkError && e.code == 424 -> {
                    LoginResult.SessionTimeoutResult(e)
                }

                e is AppError.TwoFactorAuthenticationNeededError -> {
                    LoginResult.TwoFactorRequiredResult
                }

                else -> {
                    LoginResult.OtherErrorResult(e)
                }
            }
        }
    }
}
