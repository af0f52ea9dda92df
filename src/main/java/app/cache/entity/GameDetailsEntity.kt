/*
 * Flattened cache form of a game's details, as filled in by toGameDetailsEntity: features are one
 * joined string, bets and max payout are strings, and the provider is reduced to its id and name.
 */
package app.cache.entity

import app.casino.games.Volatility

data class GameDetailsEntity(
    val id: Long,
    val gameId: Long,
    val providerGameId: String,
    val name: String,
    val slug: String,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val features: String,
    val orderId: Long?,
    val imageUrl: String?,
    val providerId: Long,
    val providerName: String?,
    val volatility: Volatility,
    val minBet: String,
    val maxBet: String,
    val theme: String?,
    val reels: String?,
    val lines: String?,
    val rtr: String?,
    val rtp: String?,
    val maxPayout: String,
    val bottomRibbon: String?,
    val launchType: String?,
    val ageCategory: String?
)
