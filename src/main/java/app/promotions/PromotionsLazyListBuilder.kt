/*
 * Fills a LazyColumn from the entry list, turning each entry into one list item.
 */
package app.promotions

import androidx.compose.foundation.lazy.LazyListScope
import app.promotions.list.PromotionListEntry
import kotlin.Unit

class PromotionsLazyListBuilder(
    private val promotions: List<PromotionListEntry>?,
    private val listener: PromotionsCallbacks
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val entries = promotions
        // A null list adds no items, so the column stays empty.
        if (entries != null) {
            for (entry in entries) {
                when (entry) {
                    is PromotionListEntry.PromotionSection -> {
                        // Every section entry emits the same shared footer content, whatever the
                        // section holds; no keys are passed, so items are identified by position.
                        lazyListScope.item(content = PromotionsComposables.footerItemContent)
                    }

                    is PromotionListEntry.PromotionCardItem -> {
                        lazyListScope.item { PromotionItemContent(item = entry, listener = listener) }
                    }
                }
            }
        }
    }
}
