package app.di.definitions

import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.domain.ProfileApi
import app.auth3.LoginErrorMapper
import com.pelvevan.domain.models.auth.RegisterDataBundle
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import locator.PosLocatorHolder as ProfileLoader
import org.koin.core.scope.Scope as KoinScope
import register.ui.SsnInputViewModel

/**
 * This builds SsnInputViewModel from four unqualified lookups, and injection parameters are
 * ignored.
 */
val PaymentViewModelFactory: (KoinScope, InjectionParameters) -> Any = { scope, _ ->
    SsnInputViewModel(
        scope.get(RegisterDataBundle::class, null, null) as RegisterDataBundle,
        scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig,
        scope.get(LoginErrorMapper::class, null, null) as LoginErrorMapper
    )
}

/**
 * ProfileLoader depends on ProfileApi alone.
 */
val ProfileLoaderFactory: (KoinScope, InjectionParameters) -> Any = { scope, _ ->
    ProfileLoader(scope.get(ProfileApi::class, null, null) as ProfileApi)
}
