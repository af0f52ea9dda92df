/*
 * Turns a list of game details into cache rows for one category and writes them in a single Room
 * transaction. Each game yields a game entity, its provider entity and a cross reference linking
 * game, category and provider. These go into insertion-ordered sets, so equal rows are kept once.
 * The writes are delegated to SaveEntriesTransaction.
 */
package app.casino.cache

import androidx.room.withTransaction
import app.cache.entity.GameDetailsCategoryProviderCrossRefEntity
import app.cache.entity.GameDetailsEntity
import app.cache.entity.ProviderEntity
import app.cache.entity.toGameDetailsEntity
import app.casino.games.GameDetails
import com.pelvevan.casino.domain.model.Category
import kotlinx.coroutines.CoroutineScope

internal class SaveCategoryEntriesBlock(
    val items: List<GameDetails>,
    val repository: CasinoGameRepository,
    val category: Category
) {

    suspend fun CoroutineScope.invoke() {

        // LinkedHashSet drops entries that are equal by equals. For example, two games from one
        // provider add a single ProviderEntity when those entities compare equal.
        val entries : LinkedHashSet<GameDetailsCategoryProviderCrossRefEntity> = linkedSetOf()
        val gamesIds : LinkedHashSet<GameDetailsEntity> = linkedSetOf()
        val providers : LinkedHashSet<ProviderEntity> = linkedSetOf()
        for (details in items) {
            gamesIds.add(details.toGameDetailsEntity())
            providers.add(details.provider.let { prov->
                ProviderEntity(prov.id, prov.name, prov.translatedName, prov.imageUrl) })

            // A null isLive on the category is stored as false.
            GameDetailsCategoryProviderCrossRefEntity(gameId = details.gameId, categoryId = category.id,
                providerId = details.provider.id, isLive = category.isLive ?: false ).let { entry->
                entries.add(entry) }
        }
        // withTransaction runs the save block in one transaction, so its three writes commit or
        // roll back together.
        repository.database.withTransaction(SaveEntriesTransaction(repository, entries, providers, gamesIds)::invoke)
    }
}
