/*
 * Maps each auth status from a state flow to a sportsbook client config. Collecting wraps the
 * downstream collector in UserStatusCollector, which reloads the profile and balance for an
 * authorized user, or clears them otherwise, only when the status differs from the one stored in
 * the shared SessionState. Every status, changed or not, then emits a config that joins those
 * session values with the client settings read from NavigationState. A later collection starts
 * with the current status; if it equals the stored one, the cached values are reused.
 */
package session2

import kotlinx.coroutines.flow.StateFlow
import app.model.CachePolicy
import app.model.KickertechConfig
import app.navigation4.NavigationState
import auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException

class AuthStatusFlow(
    private val upstream: StateFlow<AuthStatus>,
    private val sessionState: SessionState
) : Flow<KickertechConfig> {

    /**
     * A StateFlow's collect never completes on its own, so this call runs until the collecting
     * coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<KickertechConfig>) {
        upstream.collect(UserStatusCollector(collector, sessionState))
    }

    private class UserStatusCollector(
        private val collector: FlowCollector<KickertechConfig>,
        private val sessionState: SessionState
    ) : FlowCollector<AuthStatus> {

        override suspend fun emit(value: AuthStatus) {
            var _country = NavigationState.clientCountry
            var token = NavigationState.clientFranchise
            // The script URL is the base URL plus the script path, so a base of host gives
            // host/js/sbwrp.js.
            val _url_ =
                NavigationState.baseUrl.let {
                    "$it/js/sbwrp.js"
                }

            val newAuthStatus = value
            if (newAuthStatus != sessionState.lastAuthStatus) {
                sessionState.lastAuthStatus = newAuthStatus
                // Franchise and country are cleared first, so an unauthorized status or a failed
                // profile load falls back to the NavigationState values when emitting.
                sessionState.franchise = null
                sessionState.country = null

                if (newAuthStatus !is AuthStatus.Authorized) {
                    sessionState.displayName = ""
                    sessionState.balance = ""
                } else {
                    // Failures fall back to the configured defaults.
                    runCatching {
                        // A null profile leaves displayName empty and franchise and country null.
                        val loginResult = sessionState.authRepository.loadUserProfile()
                        sessionState.displayName = loginResult?.parameter?.token ?: ""
                        // Kept with displayName and balance, so a repeated status sends them too.
                        sessionState.franchise = loginResult?.parameter?.franchise
                        sessionState.country = loginResult?.parameter?.country
                    }.onFailure { if (it is CancellationException) throw it }

                    runCatching {
                        // Only the first value is read; balance is set to the user id as text, and
                        // it keeps its earlier value when that value is null or the call fails.
                        sessionState.userRepository.searchTransactions(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE)
                            .first()?.let { _user ->
                                sessionState.balance = _user.id.toString()
                            }
                    }.onFailure { if (it is CancellationException) throw it }
                }
            }

            val _language_ = NavigationState.clientLanguage
            val _timezone_ = NavigationState.clientTimezone
            val _oddsFormat_ = NavigationState.clientOdds
            val _currency_ = NavigationState.clientCurrency

            // Only franchise and country fall back to NavigationState; playerId and token come
            // straight from balance and displayName.
            collector.emit(
                KickertechConfig(
                    franchise = sessionState.franchise ?: token,
                    language = _language_,
                    country = sessionState.country ?: _country,
                    playerId = sessionState.balance,
                    token = sessionState.displayName,
                    timezone = _timezone_,
                    currency = _currency_,
                    oddsFormat = _oddsFormat_,
                    scriptUrl = _url_,
                    externalLinks = NavigationState.externalLinks,
                    internalLinks = NavigationState.internalLinks
                )
            )
        }
    }
}
