package app.usecase

import app.flags2.FeatureFlag as SystemSettingsProvider

/**
 * Whether the system lets the app post push notifications, as the provider answers it.
 */
class SystemSettingsHolder(val systemSettingsProvider: SystemSettingsProvider) {
    operator fun invoke(): Boolean = systemSettingsProvider.isEnabled()
}
