/*
 * Function object whose invoke picks its job by fragmentIndex. Index 0 builds a Coil disk cache in
 * the HomeFragment's cache directory, capped at 5% of disk space. Any other index calls t as a
 * callback, passing WebViewActionRefresh.
 */
package app.home2

import app.responsiblegaming.ResponsibleGamingAction
import coil.disk.DiskCache
import okio.Path.Companion.toOkioPath

class CacheConfigProvider(val t: Any, val fragmentIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (fragmentIndex) {
            0 -> {
                val fragment = this.t as HomeFragment
                DiskCache.Builder()
                    .maxSizePercent(0.05)
                    .directory(fragment.requireContext().cacheDir.toOkioPath())
                    .build()
            }
            else -> {
                val frag = t as (ResponsibleGamingAction.WebViewActionRefresh) -> Unit
                frag(ResponsibleGamingAction.WebViewActionRefresh)
                Unit
            }
        }
    }
}
