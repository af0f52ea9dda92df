/*
 * Three singleton outcomes for biometric support, so a when over them can be exhaustive.
 */
package auth

sealed class BiometricAvailability {
    data object Available : BiometricAvailability()
    data object NotAvailable : BiometricAvailability()
    data object MissingSetup : BiometricAvailability()
}
