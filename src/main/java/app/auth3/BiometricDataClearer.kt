/*
 * Forwards a single clear request to the injected BiometricProvider.
 */
package app.auth3

import security.BiometricProvider

class BiometricDataClearer(val biometricProvider: BiometricProvider){
    fun clearBiometricData() {
        biometricProvider.clear()
    }
}
