package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.BiometricKeyHolder
import security.BiometricProvider

/**
 * Produces a BiometricKeyHolder from the BiometricProvider obtained through the scope; parameters are ignored.
 */
internal class BiometricKeyFactory : Function2<Scope, ParametersHolder, BiometricKeyHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): BiometricKeyHolder = BiometricKeyHolder(scope.get<BiometricProvider>(BiometricProvider::class, null, null))
}
