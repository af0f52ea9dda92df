/*
 * Loads the promotion list from the content service, keeps only entries whose showFor is 0 or 2,
 * stores them in promotionsCache as PromotionEntity rows and returns them mapped with the login
 * state. The cached list, mapped the same way, is the second source handed to networkBoundFlow.
 */
package app.repository

import app.data.entity.PromotionEntity
import app.model.CachePolicy
import app.resource.networkBoundFlow
import kotlinx.coroutines.flow.first
import mappers.toTransactionDetail
import mappers.toTransactionSummary
import promotion.leaderboard.Promotion

/**
 * Class responsible for loading promotion list from remote and caching data locally
 */
internal class RemoteListLoader(private val repository: ContentRepository) {

    suspend fun load(): List<Promotion>? {
        // Login state is read once, so the remote and cached mappings use the same value.
        val isLoggedIn = repository.authStatusProvider.isEnabled()
        return networkBoundFlow(
            { saveRemoteList(isLoggedIn) },
            { repository.promotionsCache.get()?.map { it.toTransactionDetail(isLoggedIn) } },
            CachePolicy.REMOTE
        ).first()
    }

    private suspend fun saveRemoteList(isLoggedIn: Boolean): List<Promotion> {
        val promotions = repository.contentService.getPromotions().filter {
            it.showFor == 2 || it.showFor == 0
        }.map { it.toTransactionSummary(isLoggedIn) }
        val cache = promotions.map {
            PromotionEntity(
                id = it.id,
                slug = it.slug,
                imageUrl = it.imageUrl,
                title = it.title,
                shortDescription = it.shortDescription,
                body = it.body,
                campaignId = it.campaignId,
                segment = it.segment,
                createdAt = it.createdAt.toString(),
                rulesEngineAction = it.rulesEngineAction
            )
        }
        // The cache is written before returning, so CachedItemFetcher can later find these entries
        // by slug without a remote call.
        repository.promotionsCache.put(cache)
        return promotions
    }
}
