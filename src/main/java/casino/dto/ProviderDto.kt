/*
 * Holds a provider's id and two names as nested inside GameDetailsDto, with equality and hashing
 * over all three fields. For id 1 with both names null, the hash goes from 1 to 31 to 961 through
 * the two null steps.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class ProviderDto {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("translated_name")
    val translatedName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (translatedName != other.translatedName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (translatedName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ProviderDto(id=$id, name=$name, translatedName=$translatedName)"
}
