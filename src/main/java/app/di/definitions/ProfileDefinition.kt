/*
 * Builds either a LocaleViewModel or a BiometricLoginHolder for the dependency container, selected
 * by the kind fixed at construction. The view model branch gathers the settings and subscription
 * use cases, both map and main APIs, and a tick source from the scope. The other branch pairs a
 * BiometricProvider with the AnalyticsTracker. Caller parameters are not read in either branch.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.auth3.BiometricLoginHolder
import security.BiometricProvider
import app.changelanguage.LocaleViewModel
import app.domain.MainApi
import app.domain.MapApi
import content.usecase.SettingsUseCase
import content.usecase.SubscriptionUseCase
import app.timing.TickSource

class ProfileDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                // Five lookups run in constructor order; if any collaborator is not registered in
                // the scope, the lookup fails before the view model exists.
                val localeViewModel = LocaleViewModel(
                    scope.get(SettingsUseCase::class, null, null),
                    scope.get(SubscriptionUseCase::class, null, null),
                    scope.get(MapApi::class, null, null),
                    scope.get(MainApi::class, null, null),
                    scope.get(TickSource::class, null, null)
                )
                localeViewModel
            }

            else -> {
                val biometricLoginHolder = BiometricLoginHolder(
                    scope.get(BiometricProvider::class, null, null),
                    scope.get(AnalyticsTracker::class, null, null)
                )
                biometricLoginHolder
            }
        }
    }
}
