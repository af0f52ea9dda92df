/*
 * Declares the suspending operations on games, providers and categories, typed by GameDetails,
 * Provider, Filters and AgeCategory.
 */
package app.casino.cache

import app.account2.AgeCategory
import app.casino.games.Filters
import app.casino.games.GameDetails
import app.casino.games.Provider
import com.pelvevan.casino.domain.model.Category

/**
 * The casino games, providers and categories kept in the local database. Every member suspends.
 */
interface CasinoRepository {
    /**
     * ageCategory is nullable here, while findByKey and findLatest require one.
     */
    suspend fun saveSession(name: String, enabled: Boolean, id: Long, ageCategory: AgeCategory?): List<GameDetails>

    suspend fun loadSnapshot(): List<String>

    suspend fun deleteById(id: Long): GameDetails?

    suspend fun findByKey(ageCategory: AgeCategory): String?

    suspend fun updateEntry(userId: Long?, snapshot: Filters?): List<GameDetails>

    suspend fun insertRecord()

    suspend fun applyChange(provider: Provider)

    suspend fun insertAll(profiles: List<Long>): List<GameDetails>

    suspend fun findLatest(ageCategory: AgeCategory): List<GameDetails>

    suspend fun countRecords(): List<Provider>

    suspend fun fetchById(id: Long): Int

    suspend fun updateFlag(flag: Boolean): List<GameDetails>

    suspend fun saveOptions(details: GameDetails)

    suspend fun fetchPage(id: Long, pageNumber: Int): List<Long>

    suspend fun mergeCategories(items: List<GameDetails>, category: Category)

    /**
     * Takes an includeHidden flag; getProvidersForAgeCategory takes an AgeCategory instead.
     */
    suspend fun getProviders(includeHidden: Boolean): List<Provider>

    suspend fun getProvidersForAgeCategory(ageCategory: AgeCategory): List<Provider>
}
