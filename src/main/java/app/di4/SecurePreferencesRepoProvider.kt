/*
 * Chooses by kind between a UserSessionMillisStore over the SECURED-qualified SharedPreferences,
 * for 0, and a GgPokerDeposit over ExchangeApi, for any other value. Both objects are built new on
 * each call from fresh lookups.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import deposit.GgPokerDeposit
import app.domain.ExchangeApi
import app.preferences.UserSessionMillisStore

class SecurePreferencesRepoProvider(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (kind) {
            0 -> {
                // This millis store takes only the SECURED preferences and no session component,
                // unlike AppSessionMillisStore.
                val kotlinQualifier = named(DefaultQualifier.SECURED)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.get(kClass, kotlinQualifier, null) as SharedPreferences
                return UserSessionMillisStore(parametersHolder)
            }
            else -> {
                val kClass = ExchangeApi::class
                val parametersHolder = scope.get(kClass, null, null) as ExchangeApi
                return GgPokerDeposit(parametersHolder)
            }
        }
    }
}
