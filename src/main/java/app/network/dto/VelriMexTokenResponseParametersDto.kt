/*
 * Gson model of the launch parameters nested in the token response; every field is a nullable
 * string, including the isMobile flag.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

/**
 * One property differs from its JSON key: defaultGameId reads gameId. Renaming a property leaves
 * parsing intact, but changing a key string stops that value from being read.
 */
data class VelriMexTokenResponseParametersDto(
    @SerializedName("apiUrl") val apiUrl: String?,
    @SerializedName("clientUrl") val clientUrl: String?,
    @SerializedName("partnerCode") val partnerCode: String?,
    @SerializedName("partnerToken") val partnerToken: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("oddsFormat") val oddsFormat: String?,
    @SerializedName("gameId") val defaultGameId: String?,
    @SerializedName("pageName") val pageName: String?,
    @SerializedName("isMobile") val isMobile: String?,
    @SerializedName("dateTimeFormat") val dateTimeFormat: String?,
)
