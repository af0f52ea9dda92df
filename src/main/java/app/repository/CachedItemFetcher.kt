package app.repository

import app.model.CachePolicy
import app.resource.networkBoundFlow
import kotlinx.coroutines.flow.first
import mappers.toTransactionDetail
import mappers.toTransactionSummary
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
        val isLoggedIn = repository.authStatusProvider.isEnabled()
        // On duplicate slugs in the cache, the first match wins. A missing cache or no match gives
        // no local item.
        return networkBoundFlow(
            {
                repository.contentService.getPromotionBySlug(getBySlug).toTransactionSummary(isLoggedIn)
            },
            {
                repository.promotionsCache.get()
                    ?.firstOrNull { it.slug == getBySlug }
                    ?.toTransactionDetail(isLoggedIn)
            },
            CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE
        ).first()
    }
}
