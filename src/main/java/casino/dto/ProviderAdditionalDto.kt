/*
 * Carries a provider id and an optional image URL from JSON, and applyProviderAdditional reads the
 * image to rebuild a Provider. Equality and hashing cover both fields, so an id of 2 with no image
 * hashes to 2 times 31, or 62.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class ProviderAdditionalDto {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("image")
    val imageUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderAdditionalDto) return false
        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ProviderAdditionalDto(id=$id, imageUrl=$imageUrl)"
}
