package app.auth.session

import app.model.VelriMexConfig
import auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import Oc.p0_2

/**
 * Each collect subscribes to source anew and yields one config per auth status.
 */
class AuthStateFlow(
    private val source: p0_2<AuthStatus>,
    private val dependencies: AuthSessionDeps,
) : Flow<VelriMexConfig> {
    override suspend fun collect(collector: FlowCollector<VelriMexConfig>) {
        source.collect(AuthStateCollector(collector, dependencies))
    }
}
