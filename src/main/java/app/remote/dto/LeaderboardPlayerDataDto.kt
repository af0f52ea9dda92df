/*
 * Gson model of a leaderboard player's id and name, compared by value.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class LeaderboardPlayerDataDto {

    /**
     * Keeps 0 when the key is absent.
     */
    @SerializedName("id")
    var id = 0L
        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardPlayerDataDto) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together. name must be set, or this throws.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaderboardPlayerDataDto(id=$id, name=$name)"
    }

}
