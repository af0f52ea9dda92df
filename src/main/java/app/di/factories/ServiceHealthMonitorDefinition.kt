package app.di.factories

import app.services.ServiceHealthMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ServiceHealthMonitor] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class ServiceHealthMonitorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ServiceHealthMonitor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceHealthMonitor = ServiceHealthMonitor()
}
