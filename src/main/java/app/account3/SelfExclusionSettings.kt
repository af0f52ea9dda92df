package app.account3

/** Self-exclusion settings. */
interface SelfExclusionSettings {
    /** True if the self-exclusion option is enabled. */
    val isSelfExclusionEnabled: Boolean
}
