package app.casino.cache

import app.account2.AgeCategory
import app.cache.entity.GameDetailsEntity
import app.cache.entity.toDomain
import app.casino.games.FeatureType
import app.casino.games.GameDetails
import app.casino.games.Provider
import java.math.BigDecimal

internal class MapFeedItemLambda(
    private val repository: CasinoGameRepository,
    private val feed: GameDetailsEntity,
) {
    suspend operator fun invoke(): GameDetails? {
        val provider = repository.providerDao.getProviderById(feed.providerId)?.toDomain() ?: return null
        // Category ids come from the cross-ref table, not from the row.
        val categoryIds = repository.crossRefDao.getCategoryIdsForGame(feed.gameId)
        val gameId = feed.gameId
        val providerGameId = feed.providerGameId
        val gameName = feed.name
        val slug = feed.slug
        // The features are one string joined by "|||", so "A|||B" gives two features. An empty
        // string gives none, because the single blank piece is filtered out.
        val features = feed.features
          .split("|||")
          .filter { it.isNotBlank() }
          .map { FeatureType.parse(it) }
        // Route the image through the CDN resizer unless the URL already points at it
        val imageUrl =
            feed.imageUrl?.let { url ->
                url.takeIf { it.contains("/cdn-cgi/image/width=300,quality=75", ignoreCase = true) }
                  ?: url.replace(
                        Regex("(https?://[^/]+)"),
                        "\$1/cdn-cgi/image/width=300,quality=75",
                    )
            }
        val providerName = feed.providerName
        val providerImageUrl = provider.imageUrl
        val providerIsSelected = provider.isSelected
        // The name comes from the row, while the id, translated name, image and selection come
        // from the stored provider.
        val providerDetails =
            Provider(provider.id, providerName, provider.translatedName, providerImageUrl, providerIsSelected)
        val description = feed.description
        val shortDescription = feed.shortDescription
        val longDescription = feed.longDescription
        val orderId = feed.orderId
        val volatility = feed.volatility
        // The text "null" becomes zero. Any other non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        val minBet = if (feed.minBet != "null") BigDecimal(feed.minBet) else BigDecimal.ZERO
        val maxBet = if (feed.maxBet != "null") BigDecimal(feed.maxBet) else BigDecimal.ZERO
        val theme = feed.theme
        val reels = feed.reels
        val lines = feed.lines
        val rtr = feed.rtr
        val rtp = feed.rtp
        // The same "null" rule applies here as for the bet limits.
        val maxPayout = if (feed.maxPayout != "null") BigDecimal(feed.maxPayout) else BigDecimal.ZERO
        val bottomRibbon = feed.bottomRibbon
        val launchType = feed.launchType
        val ageCategory = AgeCategory.fromString(feed.ageCategory)
        return GameDetails(
            gameId,
            providerGameId,
            gameName,
            slug,
            categoryIds,
            features,
            imageUrl,
            providerDetails,
            description,
            shortDescription,
            longDescription,
            orderId,
            volatility,
            minBet,
            maxBet,
            theme,
            reels,
            lines,
            rtr,
            rtp,
            maxPayout,
            bottomRibbon,
            launchType,
            ageCategory,
        )
    }
}
