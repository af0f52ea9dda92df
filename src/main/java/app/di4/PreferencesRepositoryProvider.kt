/*
 * Builds, according to kind, a PermissionStatusStore over the DEFAULT-qualified SharedPreferences
 * when kind is 0, or a GetWithdrawalHistoryUseCase over TransferApi otherwise. Each call performs
 * its own lookup and returns a new object.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.PermissionStatusStore
import withdrawal.usecase.GetWithdrawalHistoryUseCase

class PreferencesRepositoryProvider(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (kind) {
            0 -> {
                val kotlinQualifier = named(DefaultQualifier.DEFAULT)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.get(kClass, kotlinQualifier, null) as SharedPreferences
                return PermissionStatusStore(parametersHolder)
            }
            else -> {
                // TransferApi is resolved by class alone, the same lookup that feeds the other
                // withdrawal use cases in this package.
                val parametersHolder = scope.get(TransferApi::class, null, null) as TransferApi
                return GetWithdrawalHistoryUseCase(parametersHolder)
            }
        }
    }
}
