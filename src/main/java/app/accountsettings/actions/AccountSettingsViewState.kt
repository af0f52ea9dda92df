/*
 * Immutable snapshot of the account settings screen, made of flat Boolean flags plus a nested
 * PushNotificationsState.
 */
package app.accountsettings.actions

/**
 * Several features come as a Visible and Enabled pair, so a row can be hidden and still keep its
 * checked value; data class equality lets equal snapshots be compared field by field.
 */
data class AccountSettingsViewState(
    val biometricAvailable: Boolean,
    val biometricEnabled: Boolean,
    val twoFactorEnabled: Boolean,
    val newsletterEnabled: Boolean,
    val betNotificationsVisible: Boolean,
    val betNotificationsEnabled: Boolean,
    val winningsNotificationsVisible: Boolean,
    val winningsNotificationsEnabled: Boolean,
    val jobDescriptionVisible: Boolean,
    val depositAndWithdrawalsNotificationsEnabled: Boolean,
    val personalizationEnabled: Boolean,
    val pushNotificationsState: PushNotificationsState,
    val smsEnabled: Boolean,
    val emailEnabled: Boolean,
    val phoneEnabled: Boolean,
    val brandMarketingEnabled: Boolean,
    val thirdPartyEnabled: Boolean,
)
