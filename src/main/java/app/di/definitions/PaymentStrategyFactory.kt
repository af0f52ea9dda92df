/*
 * Mode 0 returns one of three string providers chosen by the current Brand, each built on the
 * scope's MapApi. Any other mode returns a RegisterUseCase built on AuthApi.
 */
package app.di.definitions

import app.betting.Brand
import app.domain.AuthApi
import app.domain.MapApi
import app.localization.AppStringProvider
import app.localization.AppStringProvider2
import app.localization.TranslationStringResolver
import app.usecase.RegisterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentStrategyFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        // Brand.current() is read on every call, so the provider type follows the brand at
        // resolution time. Brands other than WEBIT and BETIT fall through to AppStringProvider.
        0 -> when (Brand.current()) {
            Brand.WEBIT -> AppStringProvider2(
                translationRepository = scope.get<MapApi>()
            )
            Brand.BETIT -> TranslationStringResolver(
                translationRepository = scope.get<MapApi>()
            )
            else -> AppStringProvider(
                table = scope.get<MapApi>()
            )
        }
        else -> RegisterUseCase(
            authRepository = scope.get<AuthApi>()
        )
    }
}
