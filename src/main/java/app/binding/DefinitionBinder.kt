package app.binding

import app.registration4.RegistrationRepository
import app.dynamicregistration.ResponseValueFetcher
import app.api2.ClickApi
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as ComponentE

/**
 * Kind 0 builds ResponseValueFetcher. Every other value resolves ClickApi from ComponentE.
 */
class DefinitionBinder(private val kind: Int) : (KoinScope, ParametersHolder) -> Any {
   override fun invoke(it: KoinScope, parametersHolder: ParametersHolder):
         Any = when (kind) {
      0 ->
         ResponseValueFetcher(it.get(RegistrationRepository::
               class, null, null))
      else -> it.get(ComponentE::class, null, null)
            .create(ClickApi::class.java)
   }
}
