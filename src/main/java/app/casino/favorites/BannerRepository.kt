package app.casino.favorites

import app.casino.games.Banner

/** The lobby's banners, by position ("all" for every category), from the server or the cache. */
interface BannerRepository {
    suspend fun fetchBanners(category: String, languageLocale: String, forceRefresh: Boolean): List<Banner>

    /** Drops the cached banners, so the next fetch goes to the server (the cache refresh). */
    suspend fun setFavorite()
}
