/*
 * Koin definition that AppModule2 registers twice: it builds an ItsMeRegistrationStateStore over
 * default-qualified SharedPreferences for the StringPreference singleton, or a
 * CancelWithdrawalUseCase over TransferApi for a per-lookup factory.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.ItsMeRegistrationStateStore
import withdrawal.usecase.CancelWithdrawalUseCase

// variant 0 builds the single store, any other value the factory use case
class PreferencesDefinition(@JvmField val variant: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        if (variant == 0) {
            val qualifier = named(DefaultQualifier.DEFAULT)
            // Requires a SharedPreferences bound under named(DefaultQualifier.DEFAULT); Koin
            // throws at lookup if none is bound.
            val preferences = scope.get(SharedPreferences::class, qualifier, null) as SharedPreferences
            val itsMeRegistrationStateStore = ItsMeRegistrationStateStore(preferences)
            return itsMeRegistrationStateStore
        }
        // Any non-zero variant lands here; TransferApi is looked up without a qualifier.
        val transferApi = scope.get(TransferApi::class, null, null) as TransferApi
        val cancelWithdrawalUseCase = CancelWithdrawalUseCase(transferApi)
        return cancelWithdrawalUseCase
    }
}
