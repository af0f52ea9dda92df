package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth4.ConsentMapper

/**
 * Produces the ConsentMapper that the registration consent view models take.
 */
internal class HomeViewModel : Function2<Scope, ParametersHolder, ConsentMapper> {
  override fun invoke(scope: Scope, it: ParametersHolder): ConsentMapper = ConsentMapper()
}
