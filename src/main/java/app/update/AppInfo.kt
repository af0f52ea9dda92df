/*
 * Groups two integer version numbers with a URL in one value.
 */
package app.update

data class AppInfo (
    val minimumSupportedVersion: Int,
    val currentVersion: Int,
    val url: String,
)
