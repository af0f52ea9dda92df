/*
 * One leaderboard row as parsed by Gson: a rank, the player data and the score, which arrives and
 * stays as a string. Equality and hashing cover all three fields, and comparing players relies on
 * the player type's own equals.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class PromotionLeaderboardEntryDto {
    @SerializedName("position")
    var position: Long = 0
        private set

    @SerializedName("player")
    lateinit var player: LeaderboardPlayerDataDto
        private set

    @SerializedName("points")
    lateinit var points: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionLeaderboardEntryDto) return false

        if (position != other.position) return false
        if (player != other.player) return false
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low halves together, so position 3 hashes to 3 before
        // the two steps with factor 31.
        var result = position.hashCode()
        result = 31 * result + player.hashCode()
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromotionLeaderboardEntryDto(position=$position, player=$player, points=$points)"
    }
}
