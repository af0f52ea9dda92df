package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.BiometricCipherResolver
import security.BiometricProvider

/**
 * Produces a BiometricCipherResolver from the BiometricProvider obtained through the scope; parameters are ignored.
 */
internal class GameDao : Function2<Scope, ParametersHolder, BiometricCipherResolver> {
  override fun invoke(scope: Scope, it: ParametersHolder): BiometricCipherResolver = BiometricCipherResolver(scope.get<BiometricProvider>(BiometricProvider::class, null, null))
}
