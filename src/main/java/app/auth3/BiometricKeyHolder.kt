/*
 * Holds the injected BiometricProvider as a public property, with no methods.
 */
package app.auth3

import security.BiometricProvider

class BiometricKeyHolder(val biometricProvider: BiometricProvider)
