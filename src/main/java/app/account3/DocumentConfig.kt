package app.account3

/** Login and document settings, bound to the one AccountSettingsConfig. */
interface DocumentConfig
