/*
 * Declares provider operations; insertProviders takes a LinkedHashSet, so items keep their
 * insertion order and equal items appear only once.
 */
package casino.data.dao

import app.cache.entity.ProviderEntity

interface ProviderDao {
    suspend fun insertProviders(items: LinkedHashSet<ProviderEntity>)

    suspend fun deleteProviders()

    suspend fun getAllProviders(): List<ProviderEntity>

    suspend fun upsertProvider(item: ProviderEntity)

    suspend fun getProviderById(id: Long): ProviderEntity?
}
