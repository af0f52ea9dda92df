/*
 * Sends a favorite-games update through the owner's casino service, then stores the timestamp in
 * the favorites DAO; if the API call throws, nothing is stored.
 */
package app.casino.favorites

import app.cache.entity.FavoriteGameEntryEntity
import casino.dto.UpdateFavoriteGamesRequestDto
import kotlinx.coroutines.CoroutineScope

class RefreshBannersLambda(private val owner: BannerSyncWorker, private val item: UpdateFavoriteGamesRequestDto, private val timestamp: Long) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutinescope: CoroutineScope) {
        owner.casinoService.updateFavoriteGames(item)
        owner.favoriteGameDao.upsertFavorite(
            FavoriteGameEntryEntity(timestamp))
    }

}
