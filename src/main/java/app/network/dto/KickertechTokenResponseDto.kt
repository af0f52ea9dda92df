/*
 * Gson response model for a Kickertech token: url, the html_base_64 text and provider stay
 * private, and only the nested parameters object is exposed.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class KickertechTokenResponseDto(
    @SerializedName("url")
    private val url: String?,

    @SerializedName("html_base_64")
    private val html: String?,

    @SerializedName("provider")
    private val provider: String?,

    @SerializedName("parameters")
    val parameters: KickertechTokenResponseParametersDto,
)
