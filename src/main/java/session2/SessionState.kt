/*
 * Holds the repositories and the per-user values that AuthStatusFlow reads and writes; observe
 * wraps the provider's state in that flow, so every flow it returns shares these fields.
 */
package session2

import app.authstatus.UiStateProvider
import app.domain.AuthApi
import app.domain.MainApi
import app.model.KickertechConfig
import auth.AuthStatus
import kotlinx.coroutines.flow.Flow

class SessionState(
    val authRepository: AuthApi,
    val authStatusProvider: UiStateProvider,
    val userRepository: MainApi
) {
    /**
     * Null until the first status arrives, so the first status always counts as a change.
     */
    var lastAuthStatus: AuthStatus? = null
    var displayName = ""
    var balance = ""
    var franchise: String? = null
    var country: String? = null

    /** The sportsbook client's config, built anew for each auth status. */
    fun observe(): Flow<KickertechConfig> = AuthStatusFlow(authStatusProvider.state, this)
}
