/*
 * Pairs a leaderboard player's numeric id with a display name.
 */
package promotion.leaderboard

data class LeaderboardPlayerData(
    val id: Long,
    val name: String,
)
