/*
 * Supplies casino banners for a category from a shared banner cache when possible, otherwise from
 * the casino API. Each fetched item becomes a Banner with image, texts, validity window and click
 * action, is tagged with its category and is written to the cache. The category "all" fans out
 * into one request per banner type except ALL. setFavorite empties the cache, so the next fetch
 * goes to the network.
 */
package app.casino.favorites

import app.casino.cache.ItemListCache
import app.casino.games.Banner
import casino.dto.LinkType
import java.time.ZonedDateTime
import network.api.CasinoApi

class BannerRepositoryImpl(
    private val casinoService: CasinoApi,
    private val bannersCache: ItemListCache
) : BannerRepository {

    /**
     * Clears the whole banner cache, not one category, so every category is refetched on its next
     * request.
     */
    override suspend fun setFavorite() = bannersCache.clear()

    override suspend fun fetchBanners(category: String, languageLocale: String, forceRefresh: Boolean): List<Banner> {
        // The cache is used only when no refresh is forced and it holds at least one banner of the
        // requested category; otherwise the category goes to the network.
        // The cached list can hold banners of several categories, so it is narrowed to the
        // requested one.
        val cached = bannersCache.get()?.filter { it.category == category }
        if (!forceRefresh && !cached.isNullOrEmpty()) {
            return cached
        }
        return if (category != "all") {
            getBanner(category = category, languageLocale = languageLocale)
        } else {
            getAllBanners(languageLocale = languageLocale)
        }
    }

    /**
     * Requests run one after another in enum order; each per-type call caches its own list, and
     * the combined list is put again at the end.
     */
    private suspend fun getAllBanners(languageLocale: String) =
        Banner.BannerType.values().filter { it != Banner.BannerType.ALL }
            .map { getBanner(category = it.value, languageLocale = languageLocale) }
            .flatten()
            .also { bannersCache.put(it) }

    private suspend fun getBanner(category: String, languageLocale: String) =
        casinoService.getBanners(bannerType = category, langIso = languageLocale)
            .map {
                // In the two week categories game wins over id: with game "abc" and id "5" the
                // chosen string is "abc", it fails to parse, and the banner gets GameStateIdle.
                val games = category == "game_of_the_week" || category == "live_casino_game_of_the_week"
                val details = it.details
                val action = if (games) {
                    if (details?.game != null || details?.id != null) {
                        val id = (details?.game ?: details?.id)?.toLongOrNull()
                        id?.let { Banner.BannerAction.GameDetailsAction(it) }
                            ?: Banner.BannerAction.GameStateIdle
                    } else Banner.BannerAction.GameStateIdle
                } else {
                    // A null or unrecognised type string matches no LinkType and ends in
                    // GameStateIdle.
                    when (details?.type?.let { value -> LinkType.values().find { it.value == value } }) {
                        LinkType.GAME -> {
                            // Here each field is parsed on its own, so a non-numeric game falls
                            // back to a numeric id; with neither, category is tried, then idle.
                            val id = details?.game?.toLongOrNull() ?: details?.id?.toLongOrNull()
                            id?.let { Banner.BannerAction.GameDetailsAction(it) }
                                ?: details?.category?.let { Banner.BannerAction.CategoryAction(it) }
                                ?: Banner.BannerAction.GameStateIdle
                        }
                        LinkType.BET_GAMES -> Banner.BannerAction.VelriMexAction
                        LinkType.LOADING -> Banner.BannerAction.GameStateLoading
                        LinkType.LINK -> details?.link?.let { Banner.BannerAction.GameStateError(it) } ?: Banner.BannerAction.GameStateIdle
                        else -> Banner.BannerAction.GameStateIdle
                    }
                }
                // Image falls back from appImage to image to an empty string; a date that
                // ZonedDateTime.parse rejects becomes null instead of failing the banner.
                Banner(
                    id = it.id,
                    imageUrl = it.appImage ?: it.image ?: "",
                    title = it.title.orEmpty(),
                    subTitle = it.message.orEmpty(),
                    action = action,
                    validFrom = it.validFrom?.let { dateMillis -> runCatching { ZonedDateTime.parse(dateMillis) }.getOrNull() },
                    validTill = it.validTill?.let { dateMillis -> runCatching { ZonedDateTime.parse(dateMillis) }.getOrNull() }
                )
            }
            .onEach { it.category = category }
            .also { bannersCache.put(it) }
}
