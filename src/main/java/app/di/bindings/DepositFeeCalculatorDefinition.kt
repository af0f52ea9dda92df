package app.di.bindings

import app.deposit.DepositFeeCalculator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [DepositFeeCalculator] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class DepositFeeCalculatorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, DepositFeeCalculator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositFeeCalculator = DepositFeeCalculator()
}
