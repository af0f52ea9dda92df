package app.di4

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.ItsMeRegistrationStateStore
import withdrawal.usecase.CancelWithdrawalUseCase

// variant 0 builds the single store, any other value the factory use case
class PreferencesDefinition(@JvmField val variant: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        if (variant == 0) {
            // SharedPreferences is looked up under the DEFAULT qualifier, not as an unqualified
            // binding.
            val qualifier = ge.a_2.a(DefaultQualifier.DEFAULT)
            val preferences = scope.a(SharedPreferences::class, qualifier, null) as SharedPreferences
            val itsMeRegistrationStateStore = ItsMeRegistrationStateStore(preferences)
            return itsMeRegistrationStateStore
        }
        // Any variant other than 0, negative values included, reaches here. TransferApi is looked
        // up with no qualifier.
        val transferApi = scope.a(TransferApi::class, null, null) as TransferApi
        val cancelWithdrawalUseCase = CancelWithdrawalUseCase(transferApi)
        return cancelWithdrawalUseCase
    }
}
