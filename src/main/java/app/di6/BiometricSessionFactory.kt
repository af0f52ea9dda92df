package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.BiometricSessionHolder
import security.BiometricProvider

/**
 * Produces a BiometricSessionHolder from the BiometricProvider obtained through the scope; parameters are ignored. The module passes one variant; this definition has one product.
 */
internal class BiometricSessionFactory(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, BiometricSessionHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): BiometricSessionHolder = BiometricSessionHolder(scope.get<BiometricProvider>(BiometricProvider::class, null, null))
}
