/*
 * Builds one of two objects for a Koin definition lambda, picked by the variant fixed at
 * construction, resolving every dependency from the calling scope.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.location.LocationStatusProv as Repository
import app.registration.job.EditJobInfoStrategy
import app.location.permission.LocationStatusCarrier
import app.session3.UserRepositoryBinder
import app.session3.UserRepositoryRef
import app.session3.UserRepositoryWrapper

/** Variant 0 builds the job info strategy, any other variant the location status carrier. */
class ContextDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (variant) {
            // Each scope.get call resolves by type with no qualifier and no parameters, and throws
            // if nothing is registered for that type; the three user repository pieces are passed
            // in this order.
            0 -> return EditJobInfoStrategy(scope.get(UserRepositoryWrapper::class, null, null) as UserRepositoryWrapper, scope.get(UserRepositoryBinder::class, null, null) as UserRepositoryBinder, scope.get(UserRepositoryRef::class, null, null) as UserRepositoryRef)
            else -> return LocationStatusCarrier(scope.get(Repository::class, null, null) as Repository)
        }
    }
}
