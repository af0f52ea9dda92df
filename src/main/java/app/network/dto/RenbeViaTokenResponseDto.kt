/*
 * Gson response holding one nullable url, left null when the key is absent.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class RenbeViaTokenResponseDto(
    @SerializedName("url") val url: String?
)
