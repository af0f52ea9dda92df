package app.account3

import app.settings.model.AccountSettingsStructure

/**
 * Screen layouts and active flag; AccountSettingsConfig rebuilds each structure on every read.
 */
interface AccountScreenConfig {

    /** Settings structure for the personal details screen */
    val personalDetailsScreen: AccountSettingsStructure

    /** Settings structure for the security screen */
    val securityScreen: AccountSettingsStructure

    /** True if account is currently active and in good standing. */
    val isAccountActive: Boolean
}
