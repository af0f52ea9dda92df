package app.promotions.list

import promotion.leaderboard.Promotion

/** One entry of the promotions list: a promotion card, or the section shown when there are none. */
sealed class PromotionListEntry {
    data object PromotionSection : PromotionListEntry()

    data class PromotionCardItem(val promotion: Promotion) : PromotionListEntry()
}
