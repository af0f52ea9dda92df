/*
 * Runs the DAO writes for a category save in order. The cross references go to updateCrossRefs,
 * the providers to insertProviders, and the game entities to deleteGamesByIds.
 * SaveCategoryEntriesBlock calls it inside a Room transaction.
 */
package app.casino.cache

import app.cache.entity.GameDetailsCategoryProviderCrossRefEntity
import app.cache.entity.GameDetailsEntity
import app.cache.entity.ProviderEntity

internal class SaveEntriesTransaction(
    val repository: CasinoGameRepository,
    val records : LinkedHashSet<GameDetailsCategoryProviderCrossRefEntity>,
    val links: LinkedHashSet<ProviderEntity>,
    val ids: LinkedHashSet<GameDetailsEntity>
) {

    suspend operator fun invoke() {
        repository.crossRefDao.updateCrossRefs(records)
        repository.providerDao.insertProviders(links)
        repository.gameDetailsDao.deleteGamesByIds(ids)
    }
}
