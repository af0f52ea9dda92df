/*
 * Wraps a response: a valid flag plus a mutable list of suggestions parsed by Gson.
 */
package belgium.postcode

import com.google.gson.annotations.SerializedName

data class BelgiumPostcodeSuggestionResponseDto(
    @SerializedName(value = "valid")
    var valid: Boolean,
    @SerializedName(value = "result")
    var result: MutableList<BelgiumPostcodeSuggestionResponse>,
)
