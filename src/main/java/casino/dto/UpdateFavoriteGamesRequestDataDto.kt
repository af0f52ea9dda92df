/*
 * Lists game ids to add and remove, each list nullable and written under the add and remove keys.
 * Equality needs both lists equal in order, and hashing counts a null list as 0, so an empty add
 * list with a null remove list hashes to 31.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class UpdateFavoriteGamesRequestDataDto(
    @SerializedName("add")
    private val add: List<Long>?,
    @SerializedName("remove")
    private val remove: List<Long>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFavoriteGamesRequestDataDto) return false
        if (add != other.add) return false
        if (remove != other.remove) return false
        return true
    }

    override fun hashCode(): Int {
        var result = add?.hashCode() ?: 0
        result = result * 31 + (remove?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "UpdateFavoriteGamesRequestDataDto(add=$add, remove=$remove)"
}
