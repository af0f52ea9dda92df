/*
 * Appends the next leaderboard page to the one already shown. It reads the current promotion and
 * page number from the view model, fetches ten entries and concatenates them onto the existing
 * list. It then formats the update time and stores the merged result before it advances the page.
 */
package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class LoadPromotionsLambda(
    private val viewModel: PromotionDetailsViewModel
) {
    suspend operator fun invoke() {
        // Without a loaded promotion, nothing is fetched.
        val p = viewModel.promotion.value ?: return
        val res = viewModel.getPromotionLeaderboardUseCase.contentRepository.fetchLocaleRange(p.id, viewModel.page, 10)
        val cur = viewModel.leaderboard.value
        val list = (cur?.leaderboard ?: emptyList()) + res.leaderboard
        // If no leaderboard is stored yet, the fetched page is discarded and the page number stays
        // unchanged.
        cur?.let {
            // Load-more stays visible only after a full page: 10 returned entries keep it shown,
            // and 7 hide it.
            val has = res.leaderboard.size == 10
            val merged = it.copy(
                leaderboard = list,
                updated = res.updated,
                loadMoreVisibility = has
            )
            // Show the update time in the device's zone; keep the raw value if it can't be parsed.
            val formatted = try {
                DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US)
                    .format(ZonedDateTime.parse(merged.updated).withZoneSameInstant(ZoneId.systemDefault()))
            } catch (e: Exception) {
                merged.updated
            }
            viewModel.leaderboard.value = merged.copy(updated = formatted)
            viewModel.page++
        }
    }
}
