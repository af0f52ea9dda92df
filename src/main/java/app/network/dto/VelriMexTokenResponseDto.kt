/*
 * Gson response for a token request; only parameters is public, and the url, HTML and provider
 * fields stay private.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so parameters can still be null at runtime despite its non-null
 * type.
 */
data class VelriMexTokenResponseDto(
    @SerializedName("url") private val url: String?,
    @SerializedName("html_base_64") private val html: String?,
    @SerializedName("provider") private val provider: String?,
    @SerializedName("parameters") val parameters: VelriMexTokenResponseParametersDto
)
