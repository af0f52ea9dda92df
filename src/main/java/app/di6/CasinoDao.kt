package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.BiometricStatusHolder
import security.BiometricProvider

/**
 * Produces a BiometricStatusHolder from the BiometricProvider obtained through the scope; parameters are ignored.
 */
internal class CasinoDao : Function2<Scope, ParametersHolder, BiometricStatusHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): BiometricStatusHolder = BiometricStatusHolder(scope.get<BiometricProvider>(BiometricProvider::class, null, null))
}
