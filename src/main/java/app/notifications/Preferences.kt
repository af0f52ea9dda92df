/*
 * Bundles notification type and channel lists as one preferences value.
 */
package app.notifications

data class Preferences(
    val types: ArrayList<NotificationType>,
    val channels: ArrayList<Channel>
)
