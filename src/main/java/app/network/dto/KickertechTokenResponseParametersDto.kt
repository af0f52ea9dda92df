/*
 * Nested parameters of a Kickertech token response, each read as a nullable string; only franchise
 * (JSON key fr), token and country are public, while the script, language, retail, history,
 * preloader and initializable values stay private to the class.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class KickertechTokenResponseParametersDto(
    @SerializedName("fr")
    val franchise: String?,

    @SerializedName("script_source")
    private val script: String?,

    @SerializedName("lang")
    private val language: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("country")
    val country: String?,

    @SerializedName("retail")
    private val retail: String?,

    @SerializedName("load_history")
    private val loadHistory: String?,

    @SerializedName("preloader")
    private val preloader: String?,

    @SerializedName("isInitializable")
    private val isInitializable: String?,

    @SerializedName("b_history")
    private val betsHistory: String?,
)
