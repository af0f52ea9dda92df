package app.binding

import app.registration.api.RegistrationApi
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as ComponentE

/**
 * Resolves RegistrationApi from ComponentE, as ServiceModule registers it with kind 0.
 */
class BindingFactoryE(private val kind: Int) : (KoinScope, ParametersHolder) -> Any {
    override fun invoke(scope: KoinScope, parametersHolder: ParametersHolder): Any =
        scope.get<ComponentE>(ComponentE::class, null, null).create(RegistrationApi::class.java)
}
