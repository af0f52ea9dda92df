package app.binding

import app.preferences.AppsFlyerSubStoreBase
import app.registration.api.RegistrationApi
import app.registration2.DynamicRegistrationStoreBase
import app.registration4.RegistrationRepositoryImpl
import app.timer.TimeTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the registration repository that ServiceModule declares as a singleton, over the
 * registration API, the registration cache, the registration status tracker and the affiliate
 * code store.
 */
class RepositoryBinder : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        RegistrationRepositoryImpl(
            scope.get(RegistrationApi::class, null, null),
            scope.get(DynamicRegistrationStoreBase::class, null, null),
            scope.get(TimeTracker::class, null, null),
            scope.get(AppsFlyerSubStoreBase::class, null, null),
        )
}
