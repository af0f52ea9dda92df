/*
 * Serves the casino's local cache of games, providers and category cross-references by reading and
 * writing through the three DAOs and the database. Most overrides switch to the session store's
 * dispatcher first. Game lists are loaded as entities, often in chunks of 100 ids, and then turned
 * into domain games one by one through mapGameEntity; callers drop any null result. The larger
 * queries live in separate block and lambda classes that are handed this repository.
 */
package app.casino.cache

import app.cache.entity.ProviderEntity
import app.cache.entity.toGameDetailsEntity
import app.cache.entity.toDomain
import kotlinx.coroutines.Dispatchers
import app.account2.AgeCategory
import app.cache.entity.GameDetailsEntity
import app.casino.games.Filters
import app.casino.games.GameDetails
import app.casino.games.Provider
import app.session.SessionComponent
import casino.data.dao.GameCategoryCrossRefDao
import casino.data.dao.GameDetailsDao
import casino.data.dao.ProviderDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import com.pelvevan.casino.domain.model.Category
import kotlinx.coroutines.withContext

/**
 * CasinoGameRepository: reads and writes the casino data kept in the local database.
 */
class CasinoGameRepository(
    internal val gameDetailsDao: GameDetailsDao,
    internal val providerDao: ProviderDao,
    internal val crossRefDao: GameCategoryCrossRefDao,
    internal val database: CasinoDatabase,
    private val dispatcherProvider: SessionComponent
) : CasinoRepository {

    /**
     * Games matching the [passwordHash] search text among the live ([isActive]) or casino games of
     * provider [accountId] (0: of every provider), within [ageCategory] when one is given.
     */
    override suspend fun saveSession(
        passwordHash: String,
        isActive: Boolean,
        accountId: Long,
        ageCategory: AgeCategory?
    ): List<GameDetails> {
        return withContext(dispatcherProvider.sessionStore) {
            QueryItemsLambda(accountId, this@CasinoGameRepository, isActive, passwordHash, ageCategory)()
        }
    }
    override suspend fun updateFlag(isActive: Boolean): List<GameDetails> {
        return withContext(dispatcherProvider.sessionStore) {
            // The live ids go into a hash set so that each membership test against the full game
            // list is a constant-time lookup.
            val liveIds = crossRefDao.getLiveGameIds(isActive).toHashSet()
            // The result keeps getAllGames order and drops every game whose mapping returns null.
            gameDetailsDao.getAllGames()
                .filter { it.gameId in liveIds }
                .mapNotNull { mapGameEntity(it) }
        }
    }
    override suspend fun loadSnapshot(): List<String> {
        // Runs in the caller's context and drops null and empty theme values.
        return gameDetailsDao.getDistinctThemes().filterNotNull().filter { it.isNotEmpty() }
    }
    override suspend fun updateEntry(key: Long?, identifierData: Filters?): List<GameDetails> {
        return withContext(dispatcherProvider.sessionStore) {
            // A null [key] gives no ids, which makes the chunked loader return every game.
            // [identifierData] then filters and sorts them.
            with(FilterAndSortEntriesBlock(key, this@CasinoGameRepository, identifierData)) { invoke() }
        }
    }
    // The cached providers, which CasinoRepositoryImpl's provider sync updates one by one.
    override suspend fun countRecords(): List<Provider> {
        return withContext(dispatcherProvider.sessionStore) {
            providerDao.getAllProviders().map { it.toDomain() }
        }
    }
    // The providers of the live games (LoadCategoryItemsLambda).
    override suspend fun getProviders(includeHidden: Boolean): List<Provider> {
        return withContext(dispatcherProvider.sessionStore) {
            LoadCategoryItemsLambda(this@CasinoGameRepository, includeHidden)()
        }
    }
    // The providers of the games of an age category (LoadFeedItemsLambda).
    override suspend fun getProvidersForAgeCategory(ageCategory: AgeCategory): List<Provider> {
        return withContext(dispatcherProvider.sessionStore) {
            LoadFeedItemsLambda(this@CasinoGameRepository, ageCategory)()
        }
    }
    override suspend fun insertAll(items: List<Long>): List<GameDetails> {
        return withContext(dispatcherProvider.sessionStore) {
            // An empty list loads every game; otherwise the ids' order is kept and ids without a
            // row are skipped.
            loadGamesByIdsInChunks(items).mapNotNull { mapGameEntity(it) }
        }
    }
    override suspend fun applyChange(payload: Provider) {
        withContext(dispatcherProvider.sessionStore) {
            providerDao.upsertProvider(ProviderEntity(payload.id, payload.name, payload.translatedName, payload.imageUrl))
        }
    }
    override suspend fun findByKey(key: AgeCategory): String? {
        return withContext(dispatcherProvider.sessionStore) {
            // Returns the id of the first game in the age category as text, or null when the
            // category has none.
            gameDetailsDao.getGamesByAgeCategory(key.code).firstOrNull()?.gameId?.toString()
        }
    }

    override suspend fun insertRecord() {
        withContext(dispatcherProvider.sessionStore) {
            // Wipes every table of this database, not only the game tables.
            database.clearAllTables()
        }
    }

    override suspend fun deleteById(id: Long): GameDetails? {
        // Only reads and maps; null when no row has the id or when mapping yields null.
        return gameDetailsDao.getGameById(id)?.let { entity ->
            mapGameEntity(entity)
        }
    }

    override suspend fun saveOptions(gameDetails: GameDetails) {
        withContext(dispatcherProvider.sessionStore) {
            // The DAO updates the row by its id, which the mapping leaves at 0: the cached row's id is kept.
            gameDetailsDao.insertGame(gameDetails.toGameDetailsEntity().copy(id = gameDetailsDao.getGameById(gameDetails.gameId)?.id ?: 0L))
        }
    }

    override suspend fun fetchPage(categoryId: Long, offset: Int): List<Long> {
        // Game ids of the category starting at offset; the page size is set by the DAO query.
        return crossRefDao.getGameIdsByCategoryLimit(categoryId, offset)
    }

    override suspend fun fetchById(categoryId: Long): Int {
        return crossRefDao.countGamesInCategory(categoryId)
    }

    /** Loads the games for [ids] in chunks of 100, keeping the order of [ids]; an empty list loads all games. */
    internal suspend fun loadGamesByIdsInChunks(ids: List<Long>): List<GameDetailsEntity> {
        val result = mutableMapOf<Long, GameDetailsEntity>()
        // An empty id list becomes one empty chunk, so the loop runs once and takes the
        // getAllGames branch.
        val chunks = if (ids.isEmpty()) listOf(emptyList()) else ids.chunked(100)
        chunks.forEach { chunk ->
            val page = if (chunk.isNotEmpty()) gameDetailsDao.getGamesByIds(chunk) else gameDetailsDao.getAllGames()
            // Keyed by gameId, so rows sharing a gameId collapse to the last one. With 250 ids,
            // three queries of 100, 100 and 50 ids fill the map.
            page.forEach { result[it.gameId] = it }
        }
        return if (ids.isNotEmpty()) {
            // Repeated ids repeat their game, so ids [5, 3, 5] give [g5, g3, g5].
            ids.mapNotNull { result[it] }
        } else {
            // The map keeps insertion order, so this follows the getAllGames order.
            result.values.toList()
        }
    }

    internal suspend fun loadGamesForProvider(
        query: String,
        ids: HashSet<Long>,
        maxAgeCategory: AgeCategory?
    ): List<GameDetailsEntity> {
        val result = mutableListOf<GameDetailsEntity>()
        // An empty set gives no chunks and an empty result. Chunk order follows the set's
        // iteration order, not any ranking.
        ids.toList().chunked(100).forEach { chunk ->
            val page = if (maxAgeCategory != null) {
                // Restricts the name search to the chunk's ids and the category's code.
                gameDetailsDao.searchGamesByNameIdsAndAgeCategory(query, chunk, maxAgeCategory.code)
            } else {
                gameDetailsDao.searchGamesByNameAndIds(query, chunk)
            }
            result.addAll(page)
        }
        return result
    }

    override suspend fun findLatest(maxAgeCategory: AgeCategory): List<GameDetails> {
        val games = gameDetailsDao.getGamesByAgeCategory(maxAgeCategory.code)
        // No dispatcher switch here, but each mapGameEntity call switches on its own.
        return games.mapNotNull { mapGameEntity(it) }
    }

    override suspend fun mergeCategories(
        categoryFilters: List<GameDetails>,
        entities: Category
    ) {
        // Uses Dispatchers.IO rather than the session store dispatcher used elsewhere.
        withContext(Dispatchers.IO) {
            with(SaveCategoryEntriesBlock(categoryFilters, this@CasinoGameRepository, entities)) { invoke() }
        }
    }

    suspend fun mapGameEntity(entity: GameDetailsEntity): GameDetails? {
        // Each call switches dispatcher, so mapping a long list switches once per entity.
        return withContext(dispatcherProvider.sessionStore) {
            MapFeedItemLambda(this@CasinoGameRepository, entity)()
        }
    }

}
