/*
 * Reloads game categories under the same rule as the home cache: a missing or over-four-hour-old
 * refresh time, or an empty cached category list. On a reload it passes the freshly fetched
 * categories and 15 to pruneSessions before enabling the Switchable.
 */
package app.home

import app.api.NotificationApi
import app.api.ScheduleApi
import app.api.SessionApi
import app.flags.Switchable
import java.time.ZonedDateTime

class FirstGamesCacheRefresher(
    private val categoryRepository: NotificationApi,
    private val gameRepository: SessionApi,
    private val cacheRefreshInfoRepository: ScheduleApi,
    private val firstGamesAreSavedInCacheNotifier: Switchable
) {
    internal suspend fun refreshFirstGames() {
        val currentDate = ZonedDateTime.now()
        val refreshedAt = cacheRefreshInfoRepository.fetchCurrentSchedule()
        val isTimeLimitTimeExpired =
            refreshedAt == null || currentDate > refreshedAt.plusHours(4)
        // A fresh cache is only reloaded when it holds no categories
        val shouldRefresh = isTimeLimitTimeExpired || categoryRepository.fetchCategories(false).isEmpty()
        // The Switchable is enabled on this path too, so it ends up set whether or not anything
        // was reloaded.
        if (!shouldRefresh) {
            firstGamesAreSavedInCacheNotifier.enable()
            return
        }

        val gamesCategories = categoryRepository.fetchCategories(true)
        gameRepository.pruneSessions(gamesCategories, 15)
        // If fetching or pruning throws, this line is never reached and the Switchable stays as it
        // was.
        firstGamesAreSavedInCacheNotifier.enable()
    }
}
