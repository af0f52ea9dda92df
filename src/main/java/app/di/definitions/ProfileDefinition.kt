package app.di.definitions

import app.analytics2.AnalyticsTracker
import app.auth3.BiometricLoginHolder
import biometric.BiometricProvider
import app.changelanguage.LocaleViewModel
import app.domain.MainApi
import app.domain.MapApi
import kotlin.jvm.functions.Function2
import content.usecase.SettingsUseCase
import content.usecase.SubscriptionUseCase
import app.timing.TickSource

/**
 * Kind 0 yields LocaleViewModel and any other kind yields BiometricLoginHolder. Params is never
 * read.
 */
class ProfileDefinition(@JvmField val kind: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                // The five dependencies are passed by position, so keep the constructor's order:
                // settings, subscription, MapApi, MainApi, tick source.
                val localeViewModel = LocaleViewModel(
                    scope.a(SettingsUseCase::class, null, null),
                    scope.a(SubscriptionUseCase::class, null, null),
                    scope.a(MapApi::class, null, null),
                    scope.a(MainApi::class, null, null),
                    scope.a(TickSource::class, null, null)
                )
                localeViewModel
            }

            else -> {
                val biometricLoginHolder = BiometricLoginHolder(
                    scope.a(BiometricProvider::class, null, null),
                    scope.a(AnalyticsTracker::class, null, null)
                )
                biometricLoginHolder
            }
        }
    }
}
