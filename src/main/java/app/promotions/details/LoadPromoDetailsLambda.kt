/*
 * Loads the first leaderboard page of ten entries for a promotion, rewrites its update time for
 * display and stores it in the view model. It then advances the view model's page counter so the
 * next load asks for the following page.
 */
package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class LoadPromoDetailsLambda(
    private val viewModel: PromotionDetailsViewModel,
    private val promotionId: Long
) {
    suspend operator fun invoke() {
        val res = viewModel.getPromotionLeaderboardUseCase.contentRepository.fetchLocaleRange(promotionId, 1, 10)
        // Show the update time in the device's zone; keep the raw value if it can't be parsed.
        val formatted = try {
            // The US locale keeps English month names and AM/PM markers whatever the device
            // language is.
            DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US)
                .format(ZonedDateTime.parse(res.updated).withZoneSameInstant(ZoneId.systemDefault()))
        } catch (e: Exception) {
            res.updated
        }
        viewModel.leaderboard.value = res.copy(updated = formatted)
        viewModel.page++
    }
}
