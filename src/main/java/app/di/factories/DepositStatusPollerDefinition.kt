package app.di.factories

import app.deposit.DepositStatusPoller
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [DepositStatusPoller] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class DepositStatusPollerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, DepositStatusPoller> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositStatusPoller = DepositStatusPoller()
}
