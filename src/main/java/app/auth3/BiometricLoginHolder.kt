/*
 * Only bundles a BiometricProvider and an AnalyticsTracker as public read-only properties.
 */
package app.auth3

import app.analytics2.AnalyticsTracker
import security.BiometricProvider

class BiometricLoginHolder(
    val biometricProvider: BiometricProvider,
    val analyticsManager: AnalyticsTracker,
)
