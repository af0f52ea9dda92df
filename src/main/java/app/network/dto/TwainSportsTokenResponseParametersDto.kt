/*
 * Gson model of the launch parameters nested in the token response; every field is a nullable
 * string, including the logo and balance flags.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: partnerToken reads token and language reads locale.
 * Renaming a property leaves parsing intact, but changing a key string stops that value from being
 * read.
 */
data class TwainSportsTokenResponseParametersDto(
    @SerializedName("apiUrl") val apiUrl: String?,
    @SerializedName("wsUrl") val wsUrl: String?,
    @SerializedName("clientUrl") val clientUrl: String?,
    @SerializedName("partnerCode") val partnerCode: String?,
    @SerializedName("token") val partnerToken: String?,
    @SerializedName("locale") val language: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("oddsFormat") val oddsFormat: String?,
    @SerializedName("showLogo") val showLogo: String?,
    @SerializedName("showBalance") val showBalance: String?,
    @SerializedName("dateTimeFormat") val dateTimeFormat: String?,
)
