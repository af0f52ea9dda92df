/*
 * Keeps the local favourite-game table in step with the casino service. It copies server
 * favourites into the database, reads the stored ids, and adds or removes a single id both
 * remotely and locally. Watching one id is exposed as a Boolean presence flow.
 */
package app.casino.favorites

import androidx.room.withTransaction
import app.api.EventStreamApi
import app.cache.entity.FavoriteGameEntryEntity
import casino.data.dao.FavoriteGameDao
import casino.dto.UpdateFavoriteGamesRequestDataDto
import casino.dto.UpdateFavoriteGamesRequestDto
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.CasinoApi

class FavoritesRepositoryImpl(
    private val casinoService: CasinoApi,
    private val casinoDatabase: CasinoDatabase,
    private val favoriteGameIdEntryEntityDao: FavoriteGameDao,
) : EventStreamApi {
    /**
     * Emits true while an entry for gameId is stored and false whenever the DAO yields null.
     */
    override fun observeEvents(gameId: Long): NonNullFlow {
        return NonNullFlow(source = favoriteGameIdEntryEntityDao.observeFavoriteIds(gameId))
    }

    override suspend fun collectEvents() {
        return withContext(Dispatchers.IO) {
            // The fetch and all inserts share one Room transaction, so a failure partway rolls
            // back every insert of this sync; existing rows are never cleared first.
            casinoDatabase.withTransaction {
                val favItems = casinoService.getFavouriteGames().map { FavoriteGameEntryEntity(it.id) }
                favItems.forEach { favoriteGameIdEntryEntityDao.insertFavorites(it) }
            }
        }
    }

    override suspend fun readEventLog(): List<Long> {
        return favoriteGameIdEntryEntityDao.getAllFavoriteIds().map { it.gameId }
    }

    override suspend fun streamEventsSince(event: Long) {
        // The id goes in the first list with the second null; deleteEventsBefore uses the reverse
        // layout.
        val dto = UpdateFavoriteGamesRequestDto(
            gameIds = UpdateFavoriteGamesRequestDataDto(listOf(event), null)
        )
        return withContext(Dispatchers.IO) {
            // The remote call runs first, so if it throws, the local insert is skipped.
            casinoService.setFavouriteGames(dto)
            favoriteGameIdEntryEntityDao.insertFavorites(FavoriteGameEntryEntity(event))
        }
    }

    override suspend fun postEvent() {
        // Empties only the local table; the service is not called.
        favoriteGameIdEntryEntityDao.clearFavorites()
    }

    override suspend fun deleteEventsBefore(gameId: Long) {
        val dto = UpdateFavoriteGamesRequestDto(
            gameIds = UpdateFavoriteGamesRequestDataDto(null, listOf(gameId))
        )
        return withContext(Dispatchers.IO) {
            casinoService.setFavouriteGames(dto)
            favoriteGameIdEntryEntityDao.removeFavorite(gameId)
        }
    }
}
