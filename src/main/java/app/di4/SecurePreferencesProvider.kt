/*
 * Kind 0 yields a RefreshTokenStore backed by the SECURED-qualified SharedPreferences and the
 * scope's Gson. Any other kind yields a ConfirmWithdrawalUseCase over TransferApi. Each call
 * resolves its dependencies and builds a new object.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.RefreshTokenStore
import withdrawal.usecase.ConfirmWithdrawalUseCase
import com.google.gson.Gson

class SecurePreferencesProvider(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (kind) {
            0 -> {
                // SECURED selects a SharedPreferences registration apart from the DEFAULT one used
                // by most stores here, so swapping the qualifier moves where this store keeps its
                // data.
                val kotlinQualifier = named(DefaultQualifier.SECURED)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.get(kClass, kotlinQualifier, null) as SharedPreferences
                // Gson is cast to a non-null type, so a null result fails at the cast instead of
                // with a named message as in ApiClientProvider.
                val parametersHolder2 = scope.get(Gson::class, null, null) as Gson
                return RefreshTokenStore(parametersHolder, parametersHolder2)
            }
            else -> {
                val parametersHolder = scope.get(TransferApi::class, null, null) as TransferApi
                return ConfirmWithdrawalUseCase(parametersHolder)
            }
        }
    }
}
