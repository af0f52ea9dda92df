package app.binding

import app.registration4.RegistrationRepository
import app.dynamicregistration.DynamicRegistrationPoller
import app.api2.ContactUsApi
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as ComponentE

/**
 * Kind 0 builds the poller. Every other value resolves ContactUsApi from ComponentE.
 */
class ServiceBinder(private val kind: Int) : (KoinScope, ParametersHolder) -> Any {
    override fun invoke(scope: KoinScope, parametersHolder: ParametersHolder): Any = when (kind) {
        0 -> DynamicRegistrationPoller(scope.get(RegistrationRepository::class, null, null))
        else -> scope.get(ComponentE::class, null, null).create(ContactUsApi::class.java)
    }
}
