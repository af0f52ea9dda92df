package app.di4

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.TransferApi
import app.preferences.RefreshTokenStore
import withdrawal.usecase.ConfirmWithdrawalUseCase
import com.google.gson.Gson
import kotlin.jvm.functions.Function2

/**
 * kind 0 builds RefreshTokenStore from the SECURED-qualified SharedPreferences plus Gson. Any
 * other value builds ConfirmWithdrawalUseCase from TransferApi.
 */
class SecurePreferencesProvider(
    val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        when (kind) {
            0 -> {
                // The qualifier is SECURED. Switching it to DEFAULT would look up the
                // DEFAULT-qualified SharedPreferences instead.
                val kotlinQualifier = ge.a_2.a(DefaultQualifier.SECURED)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.a(kClass, kotlinQualifier, null) as SharedPreferences
                val parametersHolder2 = scope.a(Gson::class, null, null) as Gson
                return RefreshTokenStore(parametersHolder, parametersHolder2)
            }
            else -> {
                val parametersHolder = scope.a(TransferApi::class, null, null) as TransferApi
                return ConfirmWithdrawalUseCase(parametersHolder)
            }
        }
    }
}
