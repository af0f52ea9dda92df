package session2

import Oc.p0_2
import app.model.CachePolicy
import app.model.KickertechConfig
import app.navigation4.NavigationState
import auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Each collect subscribes to upstream again and emits exactly one config per AuthStatus received.
 */
class AuthStatusFlow(
    private val upstream: p0_2<AuthStatus>,
    private val sessionState: SessionState
) : Flow<KickertechConfig> {

    override suspend fun collect(collector: FlowCollector<KickertechConfig>) {
        upstream.collect(UserStatusCollector(collector, sessionState))
    }

    private class UserStatusCollector(
        private val collector: FlowCollector<KickertechConfig>,
        private val sessionState: SessionState
    ) : FlowCollector<AuthStatus> {

        override suspend fun emit(value: AuthStatus) {
            var _country = NavigationState.CLIENT_COUNTRY
            var token = NavigationState.CLIENT_FRANCHISE
            val _url_ =
                NavigationState.KICKERTECH_BASE_URL.let {
                    "$it/js/sbwrp.js"
                }

            val newAuthStatus = value
            // Session values are refreshed only when the status changes. A repeated status still
            // emits a config built from the stored values.
            if (newAuthStatus != sessionState.lastAuthStatus) {
                sessionState.lastAuthStatus = newAuthStatus

                // Any status that is not authorized clears both stored values, so the config gets
                // an empty token and playerId.
                if (newAuthStatus !is AuthStatus.Authorized) {
                    sessionState.displayName = ""
                    sessionState.balance = ""
                } else {
                    // Failures fall back to the configured defaults.
                    runCatching {
                        val loginResult = sessionState.authRepository.handleLoginResult()
                        // displayName stores the login token and is sent as the config token.
                        sessionState.displayName = loginResult?.value?.token ?: ""
                        // token and _country are reset on every emission. Only displayName and
                        // balance persist between emissions.
                        token = loginResult?.value?.franchise ?: NavigationState.CLIENT_FRANCHISE
                        _country = loginResult?.value?.country ?: NavigationState.CLIENT_COUNTRY
                    }

                    // This runs even if the login lookup failed. A null first result leaves
                    // balance unchanged.
                    runCatching {
                        sessionState.userRepository.searchTransactions(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE)
                            .first()?.let { _user ->
                                sessionState.balance = _user.id.toString()
                            }
                    }
                }
            }

            val _language_ = NavigationState.CLIENT_LANGUAGE
            val _timezone_ = NavigationState.CLIENT_TIMEZONE
            val _oddsFormat_ = NavigationState.CLIENT_ODDS
            val _currency_ = NavigationState.CLIENT_CURRENCY

            collector.emit(
                KickertechConfig(
                    franchise = token,
                    language = _language_,
                    country = _country,
                    playerId = sessionState.balance,
                    token = sessionState.displayName,
                    timezone = _timezone_,
                    currency = _currency_,
                    oddsFormat = _oddsFormat_,
                    scriptUrl = _url_,
                    externalLinks = NavigationState.emptyItems,
                    internalLinks = NavigationState.items
                )
            )
        }
    }
}
