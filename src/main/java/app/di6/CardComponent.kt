/*
 * Builds a BiometricPromptHolder from the BiometricProvider resolved in the scope. The parameters
 * holder is ignored, so callers cannot supply their own provider.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.BiometricPromptHolder
import security.BiometricProvider

internal class CardComponent : Function2<Scope, ParametersHolder, BiometricPromptHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): BiometricPromptHolder = BiometricPromptHolder(scope.get<BiometricProvider>(BiometricProvider::class, null, null))
}
