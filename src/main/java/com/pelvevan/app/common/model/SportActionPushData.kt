/*
 * Gson model for the JSON in a sport push's "action" field, giving its event path and notification
 * id.
 */
package com.pelvevan.app.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SportActionPushData(
    @SerializedName("EventPath")
    val eventPath: String?,
    @SerializedName("NotificationId")
    val notificationId: Long?,
)
