package app.di4

import app.di5.AppComponent
import app.domain.TransferApi
import withdrawal.usecase.SubmitWithdrawalUseCase
import kotlin.jvm.functions.Function2

/**
 * kind 0 returns a new AppComponent with no lookups. Any other value builds
 * SubmitWithdrawalUseCase from TransferApi.
 */
class ProviderFactory(
    val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        when (kind) {
            0 -> {
                return AppComponent()
            }
            else -> {
                val parametersHolder = scope.a(TransferApi::class, null, null) as TransferApi
                return SubmitWithdrawalUseCase(parametersHolder)
            }
        }
    }
}
