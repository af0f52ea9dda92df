package app.auth3

import biometric.BiometricProvider

class BiometricDataClearer(val biometricProvider: BiometricProvider){
    /**
     * Clearing is left wholly to biometricProvider.clear().
     */
    fun clearBiometricData() {
        biometricProvider.clear()
    }
}
