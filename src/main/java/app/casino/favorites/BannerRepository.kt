package app.casino.favorites

import app.casino.games.Banner

/** The lobby's banners, by position ("all" for every category), from the server or the cache. */
interface BannerRepository {
    suspend fun fetchBanners(category: String, languageLocale: String, forceRefresh: Boolean): List<Banner>
}
