/*
 * Builds one promotion card by wrapping the callbacks in remembered handlers and passing them to
 * PromotionItem.
 */
package app.promotions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.promotions.list.PromotionListEntry

@Composable
internal fun PromotionItemContent(
    item: PromotionListEntry.PromotionCardItem,
    listener: PromotionsCallbacks,
) {
    val promotion = item.promotion
    val onActionSelected = remember(listener) { TabSelectionHandler(listener) }
    // Unlike the tab handler, this one is also keyed on item, so it is rebuilt when the entry
    // changes.
    val onPromotionOpened = remember(listener, item) { PromotionOpenHandler(listener, item) }
    PromotionItem(promotion, onActionSelected, onPromotionOpened)
}
