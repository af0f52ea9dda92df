/*
 * Builds a RegisterCredentialsViewModel from the registration data bundle, the analytics tracker
 * and the account settings. It also builds a UserRepositoryCarrier from MainApi; neither
 * definition reads its parameters.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.domain.MainApi
import app.solmebex.RegisterCredentialsViewModel
import com.pelvevan.domain.models.auth.RegisterDataBundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session3.UserRepositoryCarrier

val ProfileViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    RegisterCredentialsViewModel(
        scope.get(RegisterDataBundle::class, null, null) as RegisterDataBundle,
        scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig
    )
}

/**
 * Each call constructs a new carrier around the resolved MainApi.
 */
val UserRepositoryCarrierFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    UserRepositoryCarrier(scope.get(MainApi::class, null, null) as MainApi)
}
