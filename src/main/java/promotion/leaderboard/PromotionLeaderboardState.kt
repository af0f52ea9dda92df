/*
 * Leaderboard screen state with its rows, the player's own optional row and the visibility flags;
 * isLoading and showActionCard default to false.
 */
package promotion.leaderboard

data class PromotionLeaderboardState(
    val updated: String,
    val leaderboard: List<PromotionLeaderboardEntry>,
    val playerPosition: PromotionLeaderboardEntry?,
    val leaderboardVisibility: Boolean,
    val loadMoreVisibility: Boolean,
    val isLoading: Boolean = false,
    val showActionCard: Boolean = false,
)
