/*
 * Request body pairing a Firebase token with a device id and whether notifications are enabled on
 * that device.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class SaveFirebaseTokenRequest(
    @SerializedName("token")
    private val token: String,
    @SerializedName("device_id")
    private val deviceId: String,
    @SerializedName("device_notification_enabled")
    private val isDeviceNotificationsEnabled: Boolean,
)
