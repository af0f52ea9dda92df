/*
 * Defines an SsnInputViewModel built from four unqualified lookups. It also defines a
 * ProfileLoader, which is PosLocatorHolder under an import alias, built from ProfileApi.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.domain.ProfileApi
import app.auth3.LoginErrorMapper
import com.pelvevan.domain.models.auth.RegisterDataBundle
import org.koin.core.parameter.ParametersHolder
import locator.PosLocatorHolder as ProfileLoader
import org.koin.core.scope.Scope
import register.ui.SsnInputViewModel

/**
 * Arguments are passed in the same order as the lookups, and the parameters are ignored.
 */
val PaymentViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    SsnInputViewModel(
        scope.get(RegisterDataBundle::class, null, null) as RegisterDataBundle,
        scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig,
        scope.get(LoginErrorMapper::class, null, null) as LoginErrorMapper
    )
}

val ProfileLoaderFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    ProfileLoader(scope.get(ProfileApi::class, null, null) as ProfileApi)
}
