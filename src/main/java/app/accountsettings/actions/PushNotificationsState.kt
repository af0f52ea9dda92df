/*
 * Holds the push notification switch state and whether it is off in system settings.
 */
package app.accountsettings.actions

data class PushNotificationsState(
    val switchCheckedState: Boolean,
    val switchEnabledState: Boolean,
    val offInSystemSettings: Boolean,
)
