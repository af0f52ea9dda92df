/*
 * Reloads cached home data when the stored refresh time is missing or more than four hours old, or
 * when the cached categories are empty. The reload calls setFavorite, then fetchX only if
 * requestLogout returns non-null, then fetchCategories(true), one after another, and finally saves
 * the current time as the new refresh time.
 */
package app.home

import app.api.NotificationApi
import app.api.ScheduleApi
import app.api.SessionApi
import app.casino.favorites.BannerRepository as SignInApi
import app.domain.MainApi
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope

class CacheRefresher(
    private val bannerRepository: SignInApi,
    private val categoryRepository: NotificationApi,
    private val gameRepository: SessionApi,
    private val cacheRefreshInfoRepository: ScheduleApi,
    private val userRepository: MainApi
) {

    internal suspend fun refresh() {
        val currentDate = ZonedDateTime.now()
        val refreshedAt = cacheRefreshInfoRepository.fetchCurrentSchedule()
        // Example: refreshed at 08:00 and now 12:30; 12:30 is after 12:00, so the cache is
        // expired. At exactly 12:00 it is not.
        val isTimeLimitTimeExpired =
            refreshedAt == null || currentDate > refreshedAt.plusHours(4)
        // A fresh cache is only reloaded when it holds no categories
        val shouldRefresh = isTimeLimitTimeExpired || categoryRepository.fetchCategories(false).isEmpty()
        if (!shouldRefresh) return

        coroutineScope {
            bannerRepository.setFavorite()
            if (userRepository.requestLogout() != null) userRepository.fetchX()
            categoryRepository.fetchCategories(true)
        }
        // The new time is written only after every call in the scope returns, so if one throws,
        // the old time stays and the next call tries again.
        cacheRefreshInfoRepository.fetchScheduleFrom(ZonedDateTime.now())
    }
}
