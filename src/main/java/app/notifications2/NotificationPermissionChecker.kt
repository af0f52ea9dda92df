package app.notifications2

import android.content.Context
import app.flags2.FeatureFlag
import compat.NotificationManagerHelper

/**
 * Computed on every access, so changes to system notification settings apply immediately.
 */
class NotificationPermissionChecker(val context: Context) : FeatureFlag {

    override val isEnabled: Boolean
        get() = NotificationManagerHelper(context).notificationManager.areNotificationsEnabled()
}
