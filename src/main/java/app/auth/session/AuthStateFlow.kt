/*
 * A cold flow that maps each AuthStatus from the source to a VelriMexConfig; every collect call
 * starts a fresh collection of the source.
 */
package app.auth.session

import app.model.VelriMexConfig
import auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthStateFlow(
    private val source: Flow<AuthStatus>,
    private val dependencies: AuthSessionDeps,
) : Flow<VelriMexConfig> {
    override suspend fun collect(collector: FlowCollector<VelriMexConfig>) {
        source.collect(AuthStateCollector(collector, dependencies))
    }
}
