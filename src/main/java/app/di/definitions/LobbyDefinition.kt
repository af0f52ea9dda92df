/*
 * Builds either the location check view model or the location status wrapper, selected by the
 * variant fixed at construction, resolving every dependency from the calling scope.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.Config
import app.location.LocationStatusProv as Repository
import app.locationcheck.LocationCheckViewModel
import app.location.permission.LocationStatusBox
import app.location.permission.LocationStatusRequestHolder
import app.location.permission.LocationStatusWrapper

/** Variant 0 builds the location check view model, any other variant the location status wrapper. */
class LobbyDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (variant) {
            // The view model takes the status box, the status request holder and the config, in
            // that order, all resolved by type without qualifier; a missing registration makes
            // scope.get throw.
            0 -> return LocationCheckViewModel(scope.get(LocationStatusBox::class, null, null) as LocationStatusBox, scope.get(LocationStatusRequestHolder::class, null, null) as LocationStatusRequestHolder, scope.get(Config::class, null, null) as Config)
            else -> return LocationStatusWrapper(scope.get(Repository::class, null, null) as Repository)
        }
    }
}
