/*
 * Converts a GameDetails into its cache entity, turning features, bets and payout into strings and
 * routing the image URL through a resize path.
 */
package app.cache.entity

import app.casino.games.GameDetails

fun GameDetails.toGameDetailsEntity(): GameDetailsEntity {
    // Feature names are joined with "|||", and an empty list gives an empty string.
    val featuresString = this.features.joinToString("|||") { it.name }

    val modifiedUrl = this.imageUrl?.let { url ->
        val cloudflarePathRegex = "/cdn-cgi/image/width=300,quality=75"

        // A URL that already has the path, in any letter case, is kept as it is, so the path is
        // never added twice.
        if (url.contains(cloudflarePathRegex, ignoreCase = true)) {
            url
        } else {
            url.replace(
                Regex("(https?://[^/]+)"),
                "$1$cloudflarePathRegex"
            )
        }
    }

    return GameDetailsEntity(
        id = 0L,
        gameId = this.gameId,
        providerGameId = this.providerGameId,
        name = this.name,
        slug = this.slug,
        description = this.description,
        shortDescription = this.shortDescription,
        longDescription = this.longDescription,
        features = featuresString,
        orderId = this.orderId,
        imageUrl = modifiedUrl,
        providerId = this.provider.id,
        providerName = this.provider.name,
        volatility = this.volatility,
        minBet = this.minBet.toString(),
        maxBet = this.maxBet.toString(),
        theme = this.theme,
        reels = this.reels,
        lines = this.lines,
        rtr = this.rtr,
        rtp = this.rtp,
        maxPayout = this.maxPayout.toString(),
        bottomRibbon = this.bottomRibbon,
        launchType = this.launchType,
        ageCategory = this.ageCategory?.value
    )
}
