/*
 * Groups two lists from one JSON object, notification types and channels, and declares both lists
 * non-null.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CommunicationPreferences2Dto(
    @SerializedName("NotificationTypes")
    val notificationTypes: List<NotificationTypeDto>,
    @SerializedName("Channels")
    val channels: List<ChannelDto>,
)
