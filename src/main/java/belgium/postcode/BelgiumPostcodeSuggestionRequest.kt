/*
 * Gson serializes code under the JSON key post_code.
 */
package belgium.postcode

import com.google.gson.annotations.SerializedName

data class BelgiumPostcodeSuggestionRequest(
    @SerializedName("post_code")
    val code: String
)
