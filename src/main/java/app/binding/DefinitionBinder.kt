/*
 * Supplies a Koin definition function that, by a kind fixed at construction, builds a fetcher over
 * the resolved RegistrationRepository or asks the registered Retrofit for an API proxy.
 */
package app.binding

import app.registration4.RegistrationRepository
import app.dynamicregistration.ResponseValueFetcher
import app.api2.ClickApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Kind 0 builds ResponseValueFetcher. Every other value resolves ClickApi from Retrofit.
 */
class DefinitionBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
   /**
    * Both branches resolve their one dependency from the calling scope without a qualifier; the
    * parameters holder is ignored.
    */
   override fun invoke(it: Scope, parametersHolder: ParametersHolder):
         Any = when (kind) {
      0 ->
         ResponseValueFetcher(it.get(RegistrationRepository::
               class, null, null))
      else -> it.get<Retrofit>(Retrofit::class, null, null)
            .create(ClickApi::class.java)
   }
}
