/*
 * Places the add and remove lists under a game_ids key, so the body is an object holding one
 * nested object. Equality and hashing delegate to that inner object.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class UpdateFavoriteGamesRequestDto(
    @SerializedName("game_ids")
    private val gameIds: UpdateFavoriteGamesRequestDataDto
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFavoriteGamesRequestDto) return false
        if (gameIds != other.gameIds) return false
        return true
    }

    override fun hashCode(): Int = gameIds.hashCode()

    override fun toString(): String = "UpdateFavoriteGamesRequestDto(gameIds=$gameIds)"
}
