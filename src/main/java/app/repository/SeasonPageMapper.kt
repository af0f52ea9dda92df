/*
 * Fetches one leaderboard page for a content id and converts its entries and player position with
 * toWallet into a PromotionLeaderboardState.
 */
package app.repository

import mappers.toWallet
import promotion.leaderboard.PromotionLeaderboardState

internal class SeasonPageMapper(
    private val repository: ContentRepository,
    private val contentId: Long,
    private val fromIndex: Int?,
    private val toIndex: Int?
) {
    suspend fun map(): PromotionLeaderboardState {
        // fromIndex and toIndex go to the service as given, including null.
        val cloudPage = repository.contentService.getPromotionLeaderboard(
            contentId,
            fromIndex,
            toIndex
        )
        // Every page shows the leaderboard and the load-more control. A missing player position stays
        // null.
        return PromotionLeaderboardState(
            updated = cloudPage.updated,
            leaderboard = cloudPage.leaderboard.map { entry -> entry.toWallet() },
            playerPosition = cloudPage.playerPosition?.toWallet(),
            leaderboardVisibility = true,
            loadMoreVisibility = true
        )
    }
}
