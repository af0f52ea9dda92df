/*
 * Defines an AuthCheckLocationViewModel from six scope lookups, passed in lookup order. It also
 * defines a LocationStatusRef that wraps the location status provider, imported here under the
 * alias Repository.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth3.AccountExistenceChecker
import app.solmebex.AuthCheckLocationViewModel
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.location.LocationStatusProv as Repository
import app.location.permission.LocationStatusCarrier
import app.location.permission.LocationStatusHolder
import app.location.permission.LocationStatusRef
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LocationStatusHolder and LocationStatusCarrier are looked up as separate types, so each needs
 * its own binding; the parameters are ignored.
 */
val ScreenViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    AuthCheckLocationViewModel(
        scope.get(RegisterDataBundle::class, null, null) as RegisterDataBundle,
        scope.get(LocationStatusHolder::class, null, null) as LocationStatusHolder,
        scope.get(LocationStatusCarrier::class, null, null) as LocationStatusCarrier,
        scope.get(AccountExistenceChecker::class, null, null) as AccountExistenceChecker,
        scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig
    )
}

/**
 * Repository is LocationStatusProv under an import alias, so the binding looked up is the one for
 * that type.
 */
val LocationStatusRefFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    LocationStatusRef(scope.get(Repository::class, null, null) as Repository)
}
