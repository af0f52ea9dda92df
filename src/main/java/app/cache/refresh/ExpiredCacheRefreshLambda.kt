/*
 * Refreshes expired cache data. It asks the view model's schedule repository for the schedule
 * starting one day back, then reruns the view model's collectState.
 */
package app.cache.refresh

import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

internal class ExpiredCacheRefreshLambda(
    private val viewModel: GameCacheViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        with(viewModel) {
            val startDate = ZonedDateTime.now().minusDays(1)
            cacheRefreshInfoRepository.fetchScheduleFrom(startDate)
            collectState()
        }
    }
}
