package app.di.providers

import app.services.ServiceConfigLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ServiceConfigLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class ServiceConfigLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ServiceConfigLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceConfigLoader = ServiceConfigLoader()
}
