/*
 * Gson-mapped body carrying one string under the JSON key "text".
 */
package valvonix

import com.google.gson.annotations.SerializedName

data class ValidateVelveTecLocationDataDto(
    @SerializedName("text")
    val text: String,
)
