package app.account3

/** Bank account screen settings, bound to the one AccountSettingsConfig. */
interface BankAccountUiConfig
