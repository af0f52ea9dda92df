/*
 * Pairs a notification type code with whether it is enabled.
 */
package app.notifications

data class NotificationType(
    val code: String,
    val enabled: Boolean
)
