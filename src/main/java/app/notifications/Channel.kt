/*
 * Holds a notification channel: numeric id, name and enabled flag.
 */
package app.notifications

data class Channel(
    val id: Long,
    val name: String,
    val enabled: Boolean
)
