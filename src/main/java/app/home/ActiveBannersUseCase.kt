/*
 * Fetches banners for a position and locale and keeps only those whose validity window contains
 * the current time. It then hides loading-state banners while the auth status provider reports
 * enabled; every other action type passes.
 */
package app.home

import app.authstatus.UiStateProvider
import app.casino.favorites.BannerRepository
import app.casino.games.Banner
import java.time.ZonedDateTime
import timber.log.Timber

class ActiveBannersUseCase(
    private val bannersRepository: BannerRepository,
    private val authStatusProvider: UiStateProvider
) {

    suspend fun getVisibleBanners(position: String, locale: String, forceRemote: Boolean): List<Banner> {
        // Captured once, so every banner is checked against the same instant. The checks are
        // strict, so a banner whose validFrom equals now is excluded.
        val currentTime: ZonedDateTime = ZonedDateTime.now()
        val banners = bannersRepository.fetchBanners(position, locale, forceRemote)
        return banners.filter {
            try {
                val startBefore = it.validFrom == null || currentTime.isAfter(it.validFrom)
                val endAfter = it.validTill == null || currentTime.isBefore(it.validTill)
                startBefore && endAfter
            } catch (e: Throwable) {
                Timber.d("Could not parse ZonedDateTime - ${it.validFrom} , ${it.validTill}")

                // Any failure in the time checks hides only this banner rather than failing the
                // whole list.
                false
            }
        }.filter {
            when (it.action) {
                is Banner.BannerAction.GameDetailsAction,
                is Banner.BannerAction.GameStateError,
                Banner.BannerAction.GameStateIdle -> true
                Banner.BannerAction.GameStateLoading -> !authStatusProvider.isEnabled()
                Banner.BannerAction.VelriMexAction,
                is Banner.BannerAction.CategoryAction -> true
            }

        }
    }
}
