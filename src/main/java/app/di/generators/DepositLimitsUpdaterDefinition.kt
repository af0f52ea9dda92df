package app.di.generators

import app.limits.DepositLimitsUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [DepositLimitsUpdater] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class DepositLimitsUpdaterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, DepositLimitsUpdater> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositLimitsUpdater = DepositLimitsUpdater()
}
