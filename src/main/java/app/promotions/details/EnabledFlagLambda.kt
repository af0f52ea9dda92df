package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

internal class EnabledFlagLambda(private val viewModel: PromotionDetailsViewModel) {
    /**
     * Passes the flag to the leaderboard's loading state.
     */
    suspend operator fun invoke(value: Boolean) {
        viewModel.setLeaderboardLoading(value)
    }
}
