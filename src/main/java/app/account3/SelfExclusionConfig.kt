package app.account3

/** Self-exclusion screen settings, bound to the one AccountSettingsConfig. */
interface SelfExclusionConfig
