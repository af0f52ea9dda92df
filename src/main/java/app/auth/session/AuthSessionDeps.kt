package app.auth.session

import app.authstatus.UiStateProvider
import app.domain.AuthApi
import app.model.VelriMexConfig
import kotlinx.coroutines.flow.Flow

/**
 * Groups the two services the collector needs into one constructor argument.
 */
class AuthSessionDeps(
    val authRepository: AuthApi,
    val authStatusProvider: UiStateProvider,
) {
    /** The VelriMex config, one for each auth status the provider's state passes on. */
    operator fun invoke(): Flow<VelriMexConfig> = AuthStateFlow(authStatusProvider.state, this)
}
