package app.repository

import app.model.CachePolicy
import app.resource.networkBoundFlow
import kotlinx.coroutines.flow.first
import mappers.toConstants
import timber.log.Timber

/**
 * Fetches content urls of the remote constants data, saving fetched constants in the local cache
 *
 * [includeRemote] fetch must include fetch up to date data from remote data source.
 */
internal class ContentUrlsLoader(
    private val repository: ContentRepository,
    private val includeRemote: Boolean
) {

    /**
     * The whole constants object is cached, but only its content URLs are returned. The
     * includeRemote flag picks between a forced remote call and a cache-first policy.
     */
    suspend fun load() = networkBoundFlow(
        {
            Timber.d("getRemoteContentUrls from remote")
            val constantsData = repository.contentService.getContentConstants().toConstants()
            repository.remoteConstantsCache.put(constantsData)
            constantsData.contentUrls
        },
        { repository.remoteConstantsCache.get()?.contentUrls },
        if (includeRemote) CachePolicy.REMOTE else CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE
    ).first()
}
