/*
 * Builds the location-check-failed view model from five scope dependencies, passed positionally.
 * The permission and location-service status holders come first, followed by the attempt poll
 * owner, the attempt saver and the attempt store. No parameters are read, so the view model
 * depends entirely on what the scope registers for these types.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.location.permission.LocationServiceStatusHolder
import app.location.permission.PermissionStatusHolder
import velvetec.attempt.AttemptPollOwner
import velvetec.attempt.AttemptSaver
import velvetec.attempt.AttemptStore
import velvetec.locationcheck.VelveTecLocationCheckFailedViewModel

class ServiceBackedViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        VelveTecLocationCheckFailedViewModel(
            scope.get(PermissionStatusHolder::class, null, null),
            scope.get(LocationServiceStatusHolder::class, null, null),
            scope.get(AttemptPollOwner::class, null, null),
            scope.get(AttemptSaver::class, null, null),
            scope.get(AttemptStore::class, null, null)
        )
}
