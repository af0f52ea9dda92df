package app.di.providers

import app.services.ServiceConfigStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ServiceConfigStore] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class ServiceConfigStoreDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, ServiceConfigStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceConfigStore = ServiceConfigStore()
}
