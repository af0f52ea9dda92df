/*
 * Declares one suspending DAO call that receives a LastPlayedIdsEntryEntity.
 */
package casino.data.dao

import app.cache.entity.LastPlayedIdsEntryEntity

interface GameDetailsUpsertDao {
    suspend fun upsertGameDetail(lastPlayedIdsEntryEntitys: LastPlayedIdsEntryEntity)
}
