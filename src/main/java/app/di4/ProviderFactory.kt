/*
 * Kind 0 returns a new AppComponent and reads nothing from the scope. Any other kind resolves
 * TransferApi and wraps it in a SubmitWithdrawalUseCase, with params unused in both branches.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.di5.AppComponent
import app.domain.TransferApi
import withdrawal.usecase.SubmitWithdrawalUseCase

class ProviderFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (kind) {
            0 -> {
                return AppComponent()
            }
            else -> {
                val parametersHolder = scope.get(TransferApi::class, null, null) as TransferApi
                return SubmitWithdrawalUseCase(parametersHolder)
            }
        }
    }
}
