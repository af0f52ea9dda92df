/*
 * Holds a player's communication consent settings as eleven Boolean flags, each bound by Gson's
 * @SerializedName to a snake_case JSON key, so serialized and parsed JSON use those keys rather
 * than the Kotlin property names.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * newsletterMaster is the ninth primary parameter and maps to the key "newsletter". Every
 * parameter is a Boolean, so argument order is easy to get wrong: the ten-argument constructor
 * must keep the primary order minus that flag, with false in the ninth slot.
 */
data class CommunicationPreferencesDto(
    @SerializedName("email_marketing")
    val emailMarketing: Boolean,

    @SerializedName("phone_marketing")
    val phoneMarketing: Boolean,

    @SerializedName("bets_notifications")
    val betsNotifications: Boolean,

    @SerializedName("winning_notifications")
    val winningNotifications: Boolean,

    @SerializedName("payment_notifications")
    val paymentNotifications: Boolean,

    @SerializedName("player_profiling")
    val playerProfiling: Boolean,

    @SerializedName("push_notifications")
    val pushNotifications: Boolean,

    @SerializedName("sms_marketing")
    val smsMarketing: Boolean,

    @SerializedName("newsletter")
    val newsletterMaster: Boolean,

    @SerializedName("brand_marketing")
    val brandMarketing: Boolean,

    @SerializedName("third_party")
    val thirdParty: Boolean
) {
    // The newsletter flag is not passed in here; it always starts as false.
    constructor(
        emailMarketing: Boolean,
        phoneMarketing: Boolean,
        betsNotifications: Boolean,
        winningNotifications: Boolean,
        paymentNotifications: Boolean,
        playerProfiling: Boolean,
        pushNotifications: Boolean,
        smsMarketing: Boolean,
        brandMarketing: Boolean,
        thirdParty: Boolean
    ) : this(
        emailMarketing,
        phoneMarketing,
        betsNotifications,
        winningNotifications,
        paymentNotifications,
        playerProfiling,
        pushNotifications,
        smsMarketing,
        false,
        brandMarketing,
        thirdParty
    )
}
