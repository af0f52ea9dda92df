package app.casino.games

import app.account2.AgeCategory
import java.math.BigDecimal

/**
 * Only volatility, rtp and launchType have no default, so callers must pass them. features are
 * compared by content in equals and hashCode.
 */
data class GameDetails(
    val gameId: Long,
    val providerGameId: String,
    val name: String,
    val slug: String,
    val categoryIds: List<Long>,
    val features: List<FeatureType>,
    val imageUrl: String?,
    val provider: Provider,
    val description: String? = null,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val orderId: Long? = null,
    val volatility: Volatility,
    val minBet: BigDecimal? = null,
    val maxBet: BigDecimal? = null,
    val theme: String? = null,
    val reels: String? = null,
    val lines: String? = null,
    val rtr: String? = null,
    val rtp: String?,
    val maxPayout: BigDecimal? = null,
    val bottomRibbon: String? = null,
    val launchType: String?,
    val ageCategory: AgeCategory? = null
)
