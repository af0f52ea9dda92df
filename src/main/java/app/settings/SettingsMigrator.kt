package app.settings

/**
 * The settings migrator that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class SettingsMigrator
