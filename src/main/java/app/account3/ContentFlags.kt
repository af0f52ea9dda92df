package app.account3

/** Content switches, bound to the one AccountSettingsConfig. */
interface ContentFlags
