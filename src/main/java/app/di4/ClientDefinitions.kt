/*
 * Koin definition selecting by kind. Kind 0 wraps the AbstractRealityCheckTimeoutStore bean in a
 * RealityCheckTimeoutHolder, and any other kind wraps the ProfileDataSource bean in an
 * AttemptSaver. Each branch looks up its single dependency unqualified.
 */
package app.di4

import app.reality.RealityCheckTimeoutHolder
import app.analytics2.ProfileDataSource
import velvetec.attempt.AttemptSaver
import app.preferences.AbstractRealityCheckTimeoutStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClientDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                RealityCheckTimeoutHolder(holder = scope.get<AbstractRealityCheckTimeoutStore>(clazz = AbstractRealityCheckTimeoutStore::class, qualifier = null, parameters = null))
            }
            else -> {
                // ProfileDataSource is passed as velveTecAttemptDataRepository, and no parameters
                // are forwarded.
                AttemptSaver(velveTecAttemptDataRepository = scope.get<ProfileDataSource>(clazz = ProfileDataSource::class, qualifier = null, parameters = null))
            }
        }
    }
}
