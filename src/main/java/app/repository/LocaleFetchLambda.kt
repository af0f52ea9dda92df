/*
 * Loads the casino lobby layout through networkBoundFlow, using the REMOTE policy when forceRemote
 * is set and the cache-first policy otherwise. The remote branch fetches all content constants,
 * caches them and yields their layout. The cache branch reads the layout from the stored
 * constants, and only the flow's first value is used.
 */
package app.repository

import app.model.CachePolicy
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.content.CasinoLobbyLayout as LocaleLayout
import app.resource.networkBoundFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import mappers.toConstants
import timber.log.Timber

/**
 * 基于 CachePolicy 从远程或缓存读取娱乐场大厅布局；
 * 远程获取成功后写入缓存。
 */
class LocaleFetchLambda(
    private val forceRemote: Boolean,
    private val repository: ContentRepository
) {
    /**
     * @return 娱乐场大厅布局
     */
    suspend operator fun invoke(): LocaleLayout? {
        // forceRemote => REMOTE，否则 => CACHE_IF_POSSIBLE_OR_REMOTE
        val policy = if (forceRemote) CachePolicy.REMOTE else CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE

        val layoutFlow : Flow<LocaleLayout> = networkBoundFlow(
            {
                Timber.d("getRemoteLocales from remote")
                val constants = repository.contentService.getContentConstants().toConstants()
                // The constants are cached before the layout null check, so a response without a
                // layout is still stored. The NotFound thrown next is turned into a null result
                // below.
                repository.remoteConstantsCache.put(constants)
                constants.casinoLobbyLayout ?: throw AppError.NotFound
            },
            {
                val remoteCache=repository.remoteConstantsCache.get()
                remoteCache?.casinoLobbyLayout
            },
            policy
        )


        // 可能为 null
        return try {
            layoutFlow.first()
        } catch (e: AppError.NotFound) {
            null
        }
    }
}
