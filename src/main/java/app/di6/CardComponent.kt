package app.di6

import app.auth3.BiometricPromptHolder
import biometric.BiometricProvider

/**
 * Produces a BiometricPromptHolder wrapping the BiometricProvider obtained through scope.a.
 */
internal class CardComponent : Function2<ie.a_2, fe.a_2, BiometricPromptHolder> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): BiometricPromptHolder = BiometricPromptHolder(scope.a<BiometricProvider>(BiometricProvider::class, null, null))
}
