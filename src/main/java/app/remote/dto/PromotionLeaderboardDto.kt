/*
 * Gson fills a leaderboard snapshot from JSON: an "updated" string, the ranked entries, and an
 * optional entry for the current player under "player_position". The private setters leave Gson's
 * field reflection as the only writer. Two snapshots are equal only when their entry lists match
 * element by element, in order.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class PromotionLeaderboardDto {
    @SerializedName("updated")
    lateinit var updated: String
        private set

    @SerializedName("leaderboard")
    lateinit var leaderboard: List<PromotionLeaderboardEntryDto>
        private set

    @SerializedName("player_position")
    var playerPosition: PromotionLeaderboardEntryDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionLeaderboardDto) return false

        if (updated != other.updated) return false
        if (leaderboard != other.leaderboard) return false
        if (playerPosition != other.playerPosition) return false

        return true
    }

    /**
     * Combines the three hashes with the usual factor 31, and a missing player position adds 0. It
     * reads the lateinit fields, so it needs deserialization to have set them first.
     */
    override fun hashCode(): Int {
        var result = updated.hashCode()
        result = 31 * result + leaderboard.hashCode()
        result = 31 * result + (playerPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionLeaderboardDto(updated=$updated, leaderboard=$leaderboard, playerPosition=$playerPosition)"
    }
}
