package app.auth3

import auth.BiometricAvailability
import security.BiometricProvider

/**
 * Holds the injected provider and answers whether biometric log-in can be used.
 */
class BiometricPromptHolder(val biometricProvider: BiometricProvider) {
    fun getState(): BiometricAvailability = biometricProvider.getState()
}
