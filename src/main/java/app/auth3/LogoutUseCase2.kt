/*
 * Logs the user out on the IO dispatcher: it closes the stream to get an auth key, runs a fixed
 * series of repository calls, resets the auth status notifier, records logout analytics and clears
 * the user id, ends the session counter, and then revokes the session with the key. Only the final
 * revocation is guarded, so an exception from any earlier step ends invoke.
 */
package app.auth3

import app.account4.AccountRemoteSource
import app.analytics2.AnalyticsTracker
import app.analytics2.ProfileDataSource
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.LocaleApi
import app.domain.MainApi
import app.domain.StreamApi
import app.model.AnalyticsEvent
import app.session.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LogoutUseCase2(
    private val authStatusNotifier: EventSink,
    private val authRepository: AuthApi,
    private val authKeyWithTokenRepository: StreamApi,
    private val userRepository: MainApi,
    private val contentRepository: LocaleApi,
    private val zendeskHelper: AccountRemoteSource,
    private val analyticsManager: AnalyticsTracker,
    private val velveTecAttemptDataRepository: ProfileDataSource,
    private val userSessionCounter: Analytics,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The key is taken before the other steps run; if it is null, the revocation block is
            // skipped.
            val authKey = authKeyWithTokenRepository.closeStream()
            authRepository.checkAuthState()
            userRepository.fetchSession()
            velveTecAttemptDataRepository.loadState()
            contentRepository.fetchLocaleConfig()
            authStatusNotifier.reset()
            analyticsManager.trackEvent(AnalyticsEvent.LogoutRequested)
            analyticsManager.setUserId(null)
            userSessionCounter.terminate()
            // Failures while revoking the session are only logged
            try {
                authKey?.let {
                    zendeskHelper.fetchAccount()
                    authRepository.logoutWithKey(authKey)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }
}
