/*
 * Koin definition that AppModule2 registers twice: with 0 it yields a LanguageSelectionStore over
 * default-qualified SharedPreferences for the LanguageSetting singleton, otherwise a
 * GetWithdrawalStatusUseCase over TransferApi for a per-lookup factory.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.LanguageSelectionStore
import withdrawal.usecase.GetWithdrawalStatusUseCase

// variant 0 builds the single store, any other value the factory use case
class SettingsDefinition(@JvmField val variant: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        if (variant == 0) {
            val qualifier = named(DefaultQualifier.DEFAULT)
            // Throws at lookup if no SharedPreferences is bound under the default qualifier.
            val preferences = scope.get(SharedPreferences::class, qualifier, null) as SharedPreferences
            val languageSelectionStore = LanguageSelectionStore(preferences)
            return languageSelectionStore
        }
        // Reached for 1 or any other non-zero variant; TransferApi is fetched without a qualifier.
        val transferApi = scope.get(TransferApi::class, null, null) as TransferApi
        val getWithdrawalStatusUseCase = GetWithdrawalStatusUseCase(transferApi)
        return getWithdrawalStatusUseCase
    }
}
