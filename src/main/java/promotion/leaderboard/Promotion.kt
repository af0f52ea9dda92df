/*
 * Immutable promotion record in which title, slug and body are required, while imageUrl,
 * shortDescription, campaignId, segment and createdAt may be null.
 */
package promotion.leaderboard

import java.time.ZonedDateTime

data class Promotion(
    val id: Long,
    val slug: String,
    val imageUrl: String?,
    val title: String,
    val shortDescription: String?,
    val body: String,
    val campaignId: Int?,
    val segment: String?,
    val rulesEngineAction: String?,
    val isClaimButtonVisible: Boolean,
    val createdAt: ZonedDateTime?
)
