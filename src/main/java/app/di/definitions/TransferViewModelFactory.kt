/*
 * Provides a PersonalDetailsViewModel assembled from six scope lookups and the Android context. It
 * also provides a ProfileUpdater, which is PosLocatorHolderC under an import alias, built from
 * ProfileApi.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.account3.RegistrationConfig
import app.address.usecase.BelgiumPostcodeLookup
import app.analytics2.AnalyticsTracker
import app.domain.ProfileApi
import org.koin.android.ext.koin.androidContext
import com.pelvevan.domain.models.auth.RegisterDataBundle
import org.koin.core.parameter.ParametersHolder
import app.addressform.PersonalDetailsViewModel
import locator.PosLocatorHolderC as ProfileUpdater
import org.koin.core.scope.Scope
import app.usecase.PersonalDetailsFieldMapper

/**
 * Lookup order differs from argument order: the field mapper is resolved sixth but passed fifth,
 * ahead of the account settings, and the context goes last. Follow the constructor's order when
 * adding or moving a dependency.
 */
val TransferViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val dataBundle = scope.get(RegisterDataBundle::class, null, null) as RegisterDataBundle
    val belgiumPostcodeLookup = scope.get(BelgiumPostcodeLookup::class, null, null) as BelgiumPostcodeLookup
    val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
    val registrationConfig = scope.get(RegistrationConfig::class, null, null) as RegistrationConfig
    val accountSettingsConfig = scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig
    val fieldMapper = scope.get(PersonalDetailsFieldMapper::class, null, null) as PersonalDetailsFieldMapper
    val context = scope.androidContext()
    PersonalDetailsViewModel(
        dataBundle,
        belgiumPostcodeLookup,
        analyticsTracker,
        registrationConfig,
        fieldMapper,
        accountSettingsConfig,
        context
    )
}

val ProfileUpdaterFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    ProfileUpdater(scope.get(ProfileApi::class, null, null) as ProfileApi)
}
