package app.account3

/** Play limit settings, bound to the one AccountSettingsConfig. */
interface LimitConfig
