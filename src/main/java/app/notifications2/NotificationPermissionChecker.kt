/*
 * Treats the flag as on exactly when the system currently allows notifications for this app's
 * context.
 */
package app.notifications2

import android.content.Context
import app.flags2.FeatureFlag
import androidx.core.app.NotificationManagerCompat

class NotificationPermissionChecker(val context: Context) : FeatureFlag {

    override fun isEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
