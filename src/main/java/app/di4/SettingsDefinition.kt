package app.di4

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.LanguageSelectionStore
import withdrawal.usecase.GetWithdrawalStatusUseCase

// variant 0 builds the single store, any other value the factory use case
class SettingsDefinition(@JvmField val variant: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        if (variant == 0) {
            // The store reads from the SharedPreferences bound under the DEFAULT qualifier.
            val qualifier = ge.a_2.a(DefaultQualifier.DEFAULT)
            val preferences = scope.a(SharedPreferences::class, qualifier, null) as SharedPreferences
            val languageSelectionStore = LanguageSelectionStore(preferences)
            return languageSelectionStore
        }
        // Every variant except 0, negatives included, takes this branch, which needs an
        // unqualified TransferApi.
        val transferApi = scope.a(TransferApi::class, null, null) as TransferApi
        val getWithdrawalStatusUseCase = GetWithdrawalStatusUseCase(transferApi)
        return getWithdrawalStatusUseCase
    }
}
