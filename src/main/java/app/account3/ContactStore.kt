package app.account3

/** Transaction history settings, bound to the one AccountSettingsConfig. */
interface ContactStore
