package app.promotions

import app.promotions.list.PromotionListEntry

/** Opens the card's promotion (its rules button). */
class PromotionOpenHandler(
    private val listener: PromotionsCallbacks,
    private val item: PromotionListEntry.PromotionCardItem,
) : () -> Unit {
    override fun invoke() {
        listener.onPromotionOpened(item.promotion)
    }
}
