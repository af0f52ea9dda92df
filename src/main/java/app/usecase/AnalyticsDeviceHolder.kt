/*
 * Bundles an analytics tracker and a device info provider for injection.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.device.DeviceInfoProvider

class AnalyticsDeviceHolder(
    val analyticsManager: AnalyticsTracker,
    val deviceInfoProvider: DeviceInfoProvider,
)
