/*
 * Koin definition building one of two objects by kind. Kind 0 builds a RealityCheckTimeoutStore
 * from the scope's SessionComponent and the DEFAULT SharedPreferences. Any other kind builds a
 * WithdrawalsDataEnricher from four beans: the transfer, main and exchange APIs plus the currency
 * formatter.
 */
package app.di4

import android.content.SharedPreferences
import app.currency.AppCurrencyFormatter
import app.domain.ExchangeApi
import app.domain.MainApi
import app.domain.TransferApi
import app.preferences.RealityCheckTimeoutStore
import app.di.qualifier.DefaultQualifier
import app.session.SessionComponent
import withdrawal.usecase.WithdrawalsDataEnricher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

class StorageDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // The whole SessionComponent goes in as dispatcherProvider, whereas
                // DispatcherDefinitions and DispatcherProviderDefinitions pass only its
                // sessionStore. The preferences are the DEFAULT ones, the same that
                // PreferencesDefinitions gives FitToPlayAcceptedStore.
                RealityCheckTimeoutStore(
                    dispatcherProvider = scope.get<SessionComponent>(clazz = SessionComponent::class, qualifier = null, parameters = null),
                    sharedPreferences = scope.get<SharedPreferences>(clazz = SharedPreferences::class, qualifier = named(DefaultQualifier.DEFAULT), parameters = null)
                )
            }
            else -> {
                // Named arguments tie each API to its parameter, so the constructor's order does
                // not matter here. The four lookups run top to bottom, and the first missing bean
                // stops the build.
                WithdrawalsDataEnricher(
                    withdrawalRepository = scope.get<TransferApi>(clazz = TransferApi::class, qualifier = null, parameters = null),
                    userRepository = scope.get<MainApi>(clazz = MainApi::class, qualifier = null, parameters = null),
                    ggPokerRepository = scope.get<ExchangeApi>(clazz = ExchangeApi::class, qualifier = null, parameters = null),
                    appCurrencyFormatter = scope.get<AppCurrencyFormatter>(clazz = AppCurrencyFormatter::class, qualifier = null, parameters = null)
                )
            }
        }
    }
}
