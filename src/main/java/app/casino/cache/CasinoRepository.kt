package app.casino.cache

import app.account2.AgeCategory
import app.casino.games.Filters
import app.casino.games.GameDetails
import app.casino.games.Provider
import com.pelvevan.casino.domain.model.Category

/**
 * Every member suspends and returns Any?, so callers get no typed result and must check or cast
 * whatever comes back.
 */
interface CasinoRepository {
    suspend fun saveSession(name: String, enabled: Boolean, id: Long, ageCategory: AgeCategory?): Any?

    suspend fun loadSnapshot(): Any?

    suspend fun deleteById(id: Long): Any?

    suspend fun findByKey(ageCategory: AgeCategory): Any?

    suspend fun updateEntry(userId: Long?, snapshot: Filters?): Any?

    suspend fun insertRecord(): Any?

    suspend fun applyChange(provider: Provider): Any?

    suspend fun insertAll(profiles: List<*>): Any?

    suspend fun findLatest(ageCategory: AgeCategory): Any?

    suspend fun countRecords(): Any?

    suspend fun fetchById(id: Long): Any?

    suspend fun updateFlag(flag: Boolean): Any?

    suspend fun saveOptions(details: GameDetails): Any?

    suspend fun fetchPage(id: Long, pageNumber: Int): Any?

    suspend fun mergeCategories(items: ArrayList<*>, category: Category): Any?
}
