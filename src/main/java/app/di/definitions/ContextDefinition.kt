package app.di.definitions

import data.Repository
import app.registration.job.EditJobInfoStrategy
import app.location.permission.LocationStatusCarrier
import app.session3.UserRepositoryBinder
import app.session3.UserRepositoryRef
import app.session3.UserRepositoryWrapper

/** Variant 0 builds the job info strategy, any other variant the location status carrier. */
class ContextDefinition(@JvmField val variant: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        // Neither branch reads the parameters.
        when (variant) {
            // The three user repository types are resolved separately from the scope, in the order
            // the constructor takes them.
            0 -> return EditJobInfoStrategy(scope.a(UserRepositoryWrapper::class, null, null) as UserRepositoryWrapper, scope.a(UserRepositoryBinder::class, null, null) as UserRepositoryBinder, scope.a(UserRepositoryRef::class, null, null) as UserRepositoryRef)
            else -> return LocationStatusCarrier(scope.a(Repository::class, null, null) as Repository)
        }
    }
}
