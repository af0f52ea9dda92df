package app.di.providers

import app.services.ServiceEndpointResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ServiceEndpointResolver] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class ServiceEndpointResolverDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ServiceEndpointResolver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceEndpointResolver = ServiceEndpointResolver()
}
