package app.di4

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.PermissionStatusStore
import withdrawal.usecase.GetWithdrawalHistoryUseCase
import kotlin.jvm.functions.Function2

/**
 * kind 0 builds PermissionStatusStore over the DEFAULT-qualified SharedPreferences. Any other
 * value builds GetWithdrawalHistoryUseCase from TransferApi.
 */
class PreferencesRepositoryProvider(
    val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        when (kind) {
            0 -> {
                val kotlinQualifier = ge.a_2.a(DefaultQualifier.DEFAULT)
                val kClass = SharedPreferences::class
                // The cast throws ClassCastException if the lookup returns a different type.
                val parametersHolder = scope.a(kClass, kotlinQualifier, null) as SharedPreferences
                return PermissionStatusStore(parametersHolder)
            }
            else -> {
                val parametersHolder = scope.a(TransferApi::class, null, null) as TransferApi
                return GetWithdrawalHistoryUseCase(parametersHolder)
            }
        }
    }
}
