/*
 * Holds the status string of a Dokobit PIN request, read by Gson.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class DokobitReceivePinStatusResponseDto(
    @SerializedName("status")
    var status: String
)
