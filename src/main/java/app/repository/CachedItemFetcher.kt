package app.repository

import app.model.CachePolicy
import app.resource.networkBoundFlow
import kotlinx.coroutines.flow.first
import mappers.mapToPromotion
import mappers.mapToPromotionDetails
import promotion.leaderboard.Promotion

/**
 * Class responsible for fetching single promotion.
 * Fetch tries to get item from cache, where it is looked up by its slug in the cached promotion list, otherwise it is fetched from remote by its slug
 */
internal class CachedItemFetcher(
    private val repository: ContentRepository,
    private val getBySlug: String
) {
    suspend fun fetch(): Promotion? {
        // Login state is read once, so the remote and cached branches map with the same value and
        // cannot disagree during one fetch.
        val isLoggedIn = repository.authStatusProvider.isLoggedIn()
        // On duplicate slugs in the cache, the first match wins. A missing cache or no match gives
        // no local item.
        return networkBoundFlow(
            {
                mapToPromotion(
                    repository.contentService.getPromotionBySlug(getBySlug),
                    isLoggedIn
                )
            },
            {
                repository.promotionsCache.get()
                    ?.firstOrNull { it.slug == getBySlug }
                    ?.let { mapToPromotionDetails(it, isLoggedIn) }
            },
            CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE
        ).first()
    }
}
