package app.account3

/**
 * Current state, not a setting; SelfExclusionSettings holds whether the option is offered.
 */
interface SelfExclusionStatus {
    /** True if user has active self-exclusion. */
    val isSelfExcluded: Boolean
}
