package app.di.providers

import app.services.ServiceStatusChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ServiceStatusChecker] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class ServiceStatusCheckerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ServiceStatusChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceStatusChecker = ServiceStatusChecker()
}
