/*
 * Serves content data behind LocaleApi by pairing a remote promotion service with local stores for
 * promotions, locales and constants. Several operations read constants through networkBoundFlow:
 * the remote branch writes the fetched result into the stores, and the call returns the flow's
 * first emission. Other operations hand this repository to helper loaders on the IO dispatcher.
 * The chosen locale lives in a state flow that setLocale updates after marking it in the cached
 * list.
 */
package app.repository

import app.api2.PromotionApi
import app.authstatus.UiStateProvider
import app.domain.LocaleApi
import app.model.CachePolicy
import com.pelvevan.domain.models.AppError
import app.preferences.AbstractConstantsStore
import app.preferences.AbstractPromotionListStore
import promotion.leaderboard.Promotion
import promotion.leaderboard.PromotionLeaderboardState
import app.preferences.RemoteLocalesStoreBase
import app.remote.dto.CampaignSegmentDto
import app.resource.networkBoundFlow
import com.pelvevan.domain.models.content.RemoteLocale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import mappers.toConstants
import timber.log.Timber

class ContentRepository(
    internal val contentService: PromotionApi,
    internal val promotionsCache: AbstractPromotionListStore,
    private val remoteLocalesCache: RemoteLocalesStoreBase,
    internal val remoteConstantsCache: AbstractConstantsStore,
    internal val authStatusProvider: UiStateProvider,
) : LocaleApi {
    /**
     * Holds the chosen locale and stays null until setLocale runs. localeFlow exposes this same
     * mutable instance, so callers can also write to it.
     */
    private val currentLocale = MutableStateFlow<RemoteLocale?>(null)

    override val localeFlow: MutableStateFlow<RemoteLocale?>
        get() = currentLocale

    override suspend fun fetchLocaleConfig() {
        // Only empties the promotion list store; nothing is fetched here.
        promotionsCache.clear()
    }

    /**
     * Sends the campaign id and segment to the bonus claim endpoint and returns the response
     * message, falling back to an empty string when the message is null.
     */
    override suspend fun fetchTranslations(campaignId: Int, segment: String): String =
        contentService.claimPromotionBonus(CampaignSegmentDto(campaignId, segment)).message ?: ""

    override suspend fun setNotificationsEnabled(remote: Boolean): Any? {
        return withContext(Dispatchers.IO) {
            try {
                // The remote branch stores the full constants before extracting the withdrawal
                // settings, so the constants cache is refreshed even when those settings are
                // missing. Passing remote as true selects CachePolicy.REMOTE.
                networkBoundFlow(
                    {
                        Timber.d("getRemoteLocales from remote")
                        val constants = contentService.getContentConstants().toConstants()
                        remoteConstantsCache.put(constants)
                        // A missing value raises NotFound, and the catch below turns that into a
                        // null result.
                        constants.withdrawalSettings ?: throw AppError.NotFound
                    },
                    { remoteConstantsCache.get()?.withdrawalSettings },
                    if (remote) CachePolicy.REMOTE else CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE,
                ).first()
            } catch (e: AppError.NotFound) {
                // No withdrawal settings in the constants.
                null
            }
        }
    }

    override suspend fun setMarketingEnabled(remote: Boolean): Any? {
        return withContext(Dispatchers.IO) {
            // Hands the remote flag to ContentUrlsLoader along with this repository.
            ContentUrlsLoader(this@ContentRepository, remote).load()
        }
    }

    override suspend fun setLocale(remoteLocale: RemoteLocale) {
        // Mark only the chosen locale as selected in the cached list
        remoteLocalesCache.get()?.map {
            // For example, with cached locales whose iso values are A, B and C and B chosen, only
            // B ends up with isSelected true.
            it.copy(isSelected = it.iso == remoteLocale.iso)
        }?.let {
            // When the cache holds no list, nothing is written, but the state flow below is still
            // updated.
            remoteLocalesCache.put(ArrayList(it))
        }
        currentLocale.value = remoteLocale
    }

    override suspend fun fetchPreferences(remote: Boolean) = withContext(Dispatchers.IO) {
        // Unlike setNotificationsEnabled, one remote call here fills both the constants store and
        // the locale store, while the cache path reads only the locale store.
        networkBoundFlow(
            {
                Timber.d("getRemoteLocales from remote")
                val contentConstants = contentService.getContentConstants()
                val constants = contentConstants.toConstants()
                remoteConstantsCache.put(constants)
                constants.remoteLocales.also {
                    remoteLocalesCache.put(it)
                }
            },
            { remoteLocalesCache.get() },
            if (remote) CachePolicy.REMOTE else CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE,
        ).first()
    }

    override suspend fun fetchRegions(): List<Promotion>? {
        return withContext(Dispatchers.IO) {
            // Like the two methods below, this passes the whole repository to its helper.
            RemoteListLoader(this@ContentRepository).load()
        }
    }

    override suspend fun updateLocaleSetting(key: String): Promotion? {
        return withContext(Dispatchers.IO) {
            CachedItemFetcher(this@ContentRepository, key).fetch()
        }
    }

    override suspend fun fetchLocaleRange(contentId: Long, fromIndex: Int?, toIndex: Int?): PromotionLeaderboardState {
        return withContext(Dispatchers.IO) {
            SeasonPageMapper(this@ContentRepository, contentId, fromIndex, toIndex).map()
        }
    }

    override suspend fun saveLocaleChoice(
        remote: Boolean,
    ): Any? = withContext(Dispatchers.IO) {
        // Builds LocaleFetchLambda from the flag and this repository, then invokes it at once.
        LocaleFetchLambda(remote, this@ContentRepository)()
    }
}
