/*
 * Maps a promotion, from either the stored entity or the remote DTO, to the same Promotion model.
 * Both paths decide claim-button visibility by the same rule and parse createdAt as a zoned
 * timestamp.
 */
package mappers

import app.data.entity.PromotionEntity
import app.remote.dto.PromotionDto
import promotion.leaderboard.Promotion
import java.time.ZonedDateTime

fun PromotionEntity.toTransactionDetail(allowClaimButton: Boolean): Promotion {
    // The button shows only if the caller allows it, a campaign id exists, and the segment or the
    // rules-engine action has non-blank text. For example, a campaign with segment "  " and a null
    // action stays hidden.
    val isClaimButtonVisible = allowClaimButton && campaignId != null
            && (!segment.isNullOrBlank() || !rulesEngineAction.isNullOrBlank())
    // A createdAt that is not ISO zoned text makes parse throw, so no Promotion is returned.
    return Promotion(
        id = id,
        slug = slug,
        imageUrl = imageUrl,
        title = title,
        shortDescription = shortDescription,
        body = body,
        campaignId = campaignId,
        segment = segment,
        rulesEngineAction = rulesEngineAction,
        isClaimButtonVisible = isClaimButtonVisible,
        createdAt = ZonedDateTime.parse(createdAt)
    )
}

fun PromotionDto.toTransactionSummary(allowClaimButton: Boolean): Promotion {
    val isClaimButtonVisible = allowClaimButton && campaignId != null
            && (!segment.isNullOrBlank() || !rulesEngineAction.isNullOrBlank())
    // The image URL comes from the nested image, and is null when the DTO has no image.
    return Promotion(
        id = id,
        slug = slug,
        imageUrl = image?.url,
        title = title,
        shortDescription = shortDescription,
        body = body,
        campaignId = campaignId,
        segment = segment,
        rulesEngineAction = rulesEngineAction,
        isClaimButtonVisible = isClaimButtonVisible,
        createdAt = ZonedDateTime.parse(createdAt)
    )
}
