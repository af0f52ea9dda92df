package app.binding

import app.registration.api.RegistrationApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Resolves RegistrationApi from Retrofit, as ServiceModule registers it with kind 0.
 */
class BindingFactoryE(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        scope.get<Retrofit>(Retrofit::class, null, null).create(RegistrationApi::class.java)
}
