package app.network.dto

/** Asks the backend for the launch token of a sportsbook or live casino product. */
data class SbTokenRequest(
    val mobile: Boolean,
    val launchFeature: String,
    val platform: String,
    val partnerId: Int,
    val clientUrl: String
)
