package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body for communication preferences
 */
data class CommunicationPreferencesRequestDto(
    @SerializedName("email_marketing")
    val emailMarketing: Int?,

    @SerializedName("bets_notifications")
    val betsNotifications: Int?,

    @SerializedName("winning_notifications")
    val winningNotifications: Int?,

    @SerializedName("payment_notifications")
    val paymentNotifications: Int?,

    @SerializedName("player_profiling")
    val playerProfiling: Int?,

    @SerializedName("push_notifications")
    val pushNotifications: Int?,

    @SerializedName("phone_marketing")
    val phoneMarketing: Int?,

    @SerializedName("sms_marketing")
    val smsMarketing: Int?,

    @SerializedName("brand_marketing")
    val brandMarketing: Int?,

    @SerializedName("third_party")
    val thirdParty: Int?
)
