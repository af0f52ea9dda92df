package app.di.definitions

import app.location.permission.LocationServiceStatusHolder
import app.location.permission.PermissionStatusHolder
import velvetec.attempt.AttemptPollOwner
import velvetec.attempt.AttemptSaver
import velvetec.attempt.AttemptStore
import velvetec.locationcheck.VelveTecLocationCheckFailedViewModel

/**
 * Takes no caller parameters. All five dependencies come from the scope and are passed in the
 * constructor's order.
 */
class ServiceBackedViewModelDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        VelveTecLocationCheckFailedViewModel(
            scope.a(PermissionStatusHolder::class, null, null),
            scope.a(LocationServiceStatusHolder::class, null, null),
            scope.a(AttemptPollOwner::class, null, null),
            scope.a(AttemptSaver::class, null, null),
            scope.a(AttemptStore::class, null, null)
        )
}
