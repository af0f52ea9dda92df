package app.usecase

import app.flags2.FeatureFlag as SystemSettingsProvider

/**
 * Only holds the provider; the class declares no members.
 */
class SystemSettingsHolder(val systemSettingsProvider: SystemSettingsProvider)
