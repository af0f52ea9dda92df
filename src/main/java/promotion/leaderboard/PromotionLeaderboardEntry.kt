/*
 * One leaderboard row holding a rank position, a player and points kept as text.
 */
package promotion.leaderboard

data class PromotionLeaderboardEntry(
    val position: Long,
    val player: LeaderboardPlayerData,
    val points: String,
)
