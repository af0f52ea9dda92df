/*
 * Supplies a Koin definition function that builds a registration poller over the resolved
 * repository, or otherwise a Retrofit-created contact API.
 */
package app.binding

import app.registration4.RegistrationRepository
import app.dynamicregistration.DynamicRegistrationPoller
import app.api2.ContactUsApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Kind 0 builds the poller. Every other value resolves ContactUsApi from Retrofit.
 */
class ServiceBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        // Registered as Factory, so each resolution gets a new poller sharing the singleton
        // repository.
        0 -> DynamicRegistrationPoller(scope.get(RegistrationRepository::class, null, null))
        else -> scope.get<Retrofit>(Retrofit::class, null, null).create(ContactUsApi::class.java)
    }
}
