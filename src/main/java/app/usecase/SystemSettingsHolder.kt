package app.usecase

import app.systemsettings.SystemSettingsProvider

/**
 * Only holds the provider; the class declares no members.
 */
class SystemSettingsHolder(private val systemSettingsProvider: SystemSettingsProvider)
