/*
 * Kind 0 opens a custom-scheme link when a package other than this app can handle it and otherwise
 * opens the passed fallback URL. Any other kind runs the target as a no-argument callback and
 * ignores the argument.
 */
package app.account

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import app.ui2.openUrl
import app.ui2.IntentFlags
import com.pelvevan.app.screens.lobby.LobbyActivity

internal class ClickHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val target = this.target
        when (kind) {
            0 -> {
                val fallbackUrl = value as String?
                val activity = target as LobbyActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("exampleapp://start")
                // The ResolveInfoFlags overload of queryIntentActivities exists from API 33; older
                // platforms need the int-flag overload.
                val handlers: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= 33) {
                    activity.packageManager.queryIntentActivities(intent, IntentFlags.resolveInfoFlags())
                } else {
                    activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                }
                // Launch the link only when a package other than this app can handle it
                val externalHandler = handlers.firstOrNull {
                    it.activityInfo.packageName != activity.applicationContext.packageName
                }
                if (externalHandler != null) {
                    activity.startActivity(intent)
                } else {
                    // Reached when the query found no handler or only this app's own; a null
                    // fallback then fails here with NullPointerException.
                    activity.openUrl(fallbackUrl!!)
                }
            }
            else -> {
                (target as Function0<Unit>).invoke()
            }
        }
    }
}
