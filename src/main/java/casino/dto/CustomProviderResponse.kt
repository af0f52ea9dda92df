/*
 * Wraps the items list of a provider response as Gson parses it. The list defaults to empty, and
 * equality and hashing rest on that list alone, compared element by element.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class CustomProviderResponse {

    @SerializedName("items")
    val items: List<ProviderAdditionalDto> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomProviderResponse) return false

        if (this.items != other.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomProviderResponse(items=" + items + ")"
    }
}
