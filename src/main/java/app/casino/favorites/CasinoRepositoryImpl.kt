/*
 * Implements the session API by passing most calls straight to a local game cache and by fetching
 * from the casino network API where fresh data is needed. Launch requests turn their arguments
 * into a request DTO and return the URL and HTML from the reply. The bulk load reads the user
 * status and a locale, loads each requested category in parallel, maps every raw game into
 * GameDetails and merges the result into the cache per category. Only after all category loads
 * finish are cached providers updated from the provider list.
 */
package app.casino.favorites

import app.account2.AgeCategory
import app.api.SessionApi
import app.casino.cache.CasinoRepository
import app.casino.games.FeatureType
import app.casino.games.Filters
import app.casino.games.GameDetails
import app.casino.games.GameLaunchResponse
import app.casino.games.Provider
import app.casino.games.Volatility
import app.usecase.UserSessionUseCase as LookupService
import casino.dto.GetGameLaunchRequestDto
import casino.dto.UserStatusInfoDto
import casino.dto.applyProviderAdditional
import com.pelvevan.casino.domain.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.api.CasinoApi

internal class CasinoRepositoryImpl(
    private val casinoService: CasinoApi,
    private val gameDetailsCache: CasinoRepository,
    private val getUserPreferredLanguageUseCase: LookupService,
) : SessionApi {


    override suspend fun openSession(
        id: String,
        lang: Boolean,
        ageGroup: Long,
        category: AgeCategory?
    ) = gameDetailsCache.saveSession(id, lang, ageGroup, category)

    /**
     * Fetches a page from the cache, passes it to insertAll, and removes duplicates from what
     * insertAll returns using GameDetails equality.
     */
    override suspend fun getSessionCount(langId: Long, ageGroup: Int): List<GameDetails> =
        gameDetailsCache.fetchPage(langId, ageGroup).let { fresh ->
            gameDetailsCache.insertAll(fresh).distinct()
        }

    override suspend fun updateSession(gameId: Long) =
        gameDetailsCache.fetchById(gameId)

    override suspend fun createSession(
        token: Long,
        currency: String,
        key: String,
        slug: Boolean,
        language: String?,
    ): GameLaunchResponse {

        // The boolean slug flag becomes the numeric demo field, so true sends 1 and false sends 0;
        // currency and key fill gameId and gameProvider, so callers must keep this argument order.
        val response = casinoService.getGameLaunchUrl(
            GetGameLaunchRequestDto(
                demo = if (slug) 1 else 0,
                id = token,
                gameId = currency,
                gameProvider = key,
                launchType = language
            )
        )

        // Only url and html are copied from the response, and html is stored as html64.
        return GameLaunchResponse(
            url = response.url,
            html64 = response.html
        )
    }

    // Loads the additional details of a cached game and stores them when they changed.
    override suspend fun closeSession(id: Long) = gameDetailsCache.deleteById(id)?.let { item ->
        val additional = item.slug
            ?.let { slug ->
                casinoService.getGameDetails(slug)
            }?.let {
                // Builds a merged copy in which identity, image, categories, features, provider,
                // volatility, rtp and launch type come from the cached item, while descriptions,
                // bets, theme, reels, lines, rtr, max payout and ribbon come from the network
                // reply; when the item has no slug, no request is made and the result is null.
                GameDetails(
                    gameId = item.gameId,
                    providerGameId = item.providerGameId,
                    name = item.name,
                    slug = item.slug,
                    categoryIds = item.categoryIds,
                    features = item.features,
                    imageUrl = item.imageUrl,
                    provider = item.provider,
                    description = it.description,
                    shortDescription = it.shortDescription,
                    longDescription = it.longDescription,
                    orderId = it.orderId,
                    volatility = item.volatility,
                    minBet = it.minBet,
                    maxBet = it.maxBet,
                    theme =it.theme,
                    reels = it.reels,
                    lines = it.lines.toString(),
                    rtr = it.rtr,
                    rtp = item.rtp,
                    maxPayout = it.maxPayout,
                    bottomRibbon = it.bottomRibbon,
                    launchType = item.launchType
                )
            }

        // Uses equals. A null result also counts as different from the non-null item, so this
        // branch runs, saveOptions is skipped by the safe call, and the deleteById result is
        // returned.
        if (additional != item) {
            additional?.let { gameDetailsCache.saveOptions(it) }
            gameDetailsCache.deleteById(id)
        } else {
            // When nothing changed, the cached item is returned without another cache call.
            item
        }
    }

    /**
     * Always passes the fixed UNDER21 category, so callers cannot choose one.
     */
    override suspend fun clearSessions() = gameDetailsCache.findLatest(AgeCategory.UNDER21)

    override suspend fun refreshSession(gameId: Long) = gameDetailsCache.deleteById(gameId)

    override suspend fun restoreSessions(games: List<Long>) = gameDetailsCache.insertAll(games)

    /**
     * distinctBy keeps the first entry for each gameId, so two entries with the same id but
     * different fields collapse to one.
     */
    override suspend fun loadSessionItem(pointer: Long, position: Filters?) = gameDetailsCache.updateEntry(pointer, position).distinctBy { it.gameId }

    override suspend fun pruneSessions(
        category: List<Category>,
        limit: Int?
    ) {
        // coroutineScope makes this call wait for every async child; if one fails, the others are
        // cancelled and the call fails.
        withContext(Dispatchers.IO) { coroutineScope {
            // Status and locale are read once before the fan-out and shared by every category
            // request.
            val statusCd = casinoService.getUserStatus()
            gameDetailsCache.insertRecord()
            val countryCode = getUserPreferredLanguageUseCase.userRepository.getAccessToken()

            // Creates one async job per category; with an empty list no game request is made,
            // awaitAll returns at once, and only the provider sync runs.
            val deferredCategories = category.map { category ->
                async {
                    // Each request asks for a single category id with no page and the given limit
                    // as page size, so a null limit is passed on as null.
                    val loadedCategory = casinoService.getGames(
                        locale = countryCode,
                        countryCode = statusCd.countryCode,
                        company = statusCd.companyId,
                        countryId = statusCd.countryId,
                        currency = statusCd.currencyId,
                        categoryIds = listOf(category.id),
                        page = null,
                        pageSize = limit,
                    )

                    val recordList = mutableListOf<GameDetails>()
                    val categoryItems = loadedCategory.items
                    for (game in categoryItems) {
                        // Blank feature strings are dropped before parsing, so FeatureType.parse
                        // only sees non-blank values; for example ["x", " ", ""] leaves only "x".
                        val featuresMaybe = mutableListOf<String>()
                        for (f in game.features) {
                            if (f.isNotBlank()) {
                                featuresMaybe.add(f)
                            }
                        }
                        val features = mutableListOf<FeatureType>()
                        for (f in featuresMaybe) {
                            features.add(FeatureType.parse(f))
                        }
                        val gameProvider = game.provider.let {
                            Provider(
                                id = it.id,
                                name = it.name,
                                translatedName = it.translatedName
                            )
                        }
                        // Maps volatility values 1 to 5 onto ascending levels; any other value,
                        // such as 0 or 6, gives UNKNOWN.
                        val volatility = when (game.volatility) {
                            1 -> Volatility.LOW
                            2 -> Volatility.LOW_MEDIUM
                            3 -> Volatility.MEDIUM
                            4 -> Volatility.MEDIUM_HIGH
                            5 -> Volatility.HIGH
                            else -> Volatility.UNKNOWN
                        }
                        val group = AgeCategory.fromValue(game.ageCategory)

                        // Only listing fields are set here, and the descriptive fields that
                        // closeSession fills stay at their constructor defaults.
                        val details = GameDetails(
                            gameId = game.id,
                            providerGameId = game.gameId,
                            name = game.name,
                            slug = game.slug,
                            categoryIds = game.categories,
                            features = features,
                            imageUrl = game.image,
                            provider = gameProvider,
                            volatility = volatility,
                            rtp = game.rtp,
                            launchType = game.launchType,
                            ageCategory = group
                        )
                        recordList.add(details)
                    }

                    // Each category's games are merged from its own coroutine, so these cache
                    // writes can run concurrently.
                    gameDetailsCache.mergeCategories(recordList, category)
                }

            }

            deferredCategories.awaitAll()
            // Runs only after every category merge has completed.
            syncGamesForPage(statusCd)

        } } }

    // Updates the cached providers with the data delivered by the full games list.
    private suspend fun syncGamesForPage(statusCd: UserStatusInfoDto) {
        val countryCode = getUserPreferredLanguageUseCase.userRepository.getAccessToken()
        // Providers are requested for the android platform with the same status fields used for
        // the game requests.
        val games = casinoService.getProviders(
            locale = countryCode,
            countryCode = statusCd.countryCode,
            company = statusCd.companyId,
            countryId = statusCd.countryId,
            currency = statusCd.currencyId,
            platform = "android",
        ).items

        val recordList = gameDetailsCache.countRecords()

        // Each cached record is matched to a fetched provider by id; records without a match are
        // left unchanged, and applyChange is called only for matched records.
        recordList.forEach { item ->
            val gamesitem = games.find { it.id == item.id }

            val game = gamesitem?.applyProviderAdditional(item)

            game?.let { gameDetailsCache.applyChange(it) }
        }
    }

}
