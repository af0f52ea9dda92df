package app.account3

import app.settings.model.AccountLink
import app.settings.model.BreakPeriod
import app.settings.model.SelfExclusionPeriod

/**
 * Restricted and hidden items are separate lists, and an item may appear in both, as in
 * AccountSettingsConfig, so callers must decide which one wins.
 */
interface PolicyConfig {
    /** Policy links shown to the user. */
    val policyLinks: List<AccountLink>

    /** Menu items user cannot access in current state (e.g., restricted accounts). */
    val restrictedMenuItems: List<AccountLink>

    /** Menu items hidden from user based on account state. */
    val hiddenMenuItems: List<AccountLink>

    /** Self-exclusion duration options (e.g., 3 months, 1 year, 5 years). */
    val selfExclusionPeriods: List<SelfExclusionPeriod>

    /** Take a break duration options (e.g., 1 day, 1 week, 1 month). */
    val coolOffPeriods: List<BreakPeriod>
}
