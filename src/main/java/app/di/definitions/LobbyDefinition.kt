package app.di.definitions

import app.account3.Config
import data.Repository
import app.locationcheck.LocationCheckViewModel
import app.location.permission.LocationStatusBox
import app.location.permission.LocationStatusRequestHolder
import app.location.permission.LocationStatusWrapper

/** Variant 0 builds the location check view model, any other variant the location status wrapper. */
class LobbyDefinition(@JvmField val variant: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        // Neither branch reads the parameters. A non-zero variant needs Repository to be
        // resolvable.
        when (variant) {
            // Built from three scope lookups in constructor order.
            0 -> return LocationCheckViewModel(scope.a(LocationStatusBox::class, null, null) as LocationStatusBox, scope.a(LocationStatusRequestHolder::class, null, null) as LocationStatusRequestHolder, scope.a(Config::class, null, null) as Config)
            else -> return LocationStatusWrapper(scope.a(Repository::class, null, null) as Repository)
        }
    }
}
