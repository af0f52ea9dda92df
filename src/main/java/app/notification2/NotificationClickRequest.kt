/*
 * Gson serializes this as a JSON object with "url" and "notification_id" keys.
 */
package app.notification2

import com.google.gson.annotations.SerializedName

data class NotificationClickRequest(
    @SerializedName("url")
    val url: String,
    @SerializedName("notification_id")
    val notificationId: Long,
)
