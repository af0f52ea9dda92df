package app.di.factories

import app.deposit.DepositAmountValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [DepositAmountValidator] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class DepositAmountValidatorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, DepositAmountValidator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositAmountValidator = DepositAmountValidator()
}
