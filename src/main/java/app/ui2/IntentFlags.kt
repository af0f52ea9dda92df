package app.ui2

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/**
 * Flags for package manager queries on API 33 and up, where they are passed as an object.
 */
object IntentFlags {
    /** Matches only activities that handle the default category. */
    @RequiresApi(33)
    fun resolveInfoFlags(): PackageManager.ResolveInfoFlags =
        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
}
