/*
 * Fills a LazyListScope with one chip per filter option. It then appends an extra chip for the
 * selected option when the list lacks it. Because the class is a function of LazyListScope, an
 * instance can be passed directly where lazy list content is expected.
 */
package app.banner

import androidx.compose.foundation.lazy.LazyListScope
import app.casino.games.FilterOption
import app.gamedetails.items.ItemAtIndexLookup

class ChipRowContent(
    val items: List<FilterOption>,
    val selectedItem: FilterOption,
    val onItemSelected: (FilterOption) -> Unit,
    val onAddClick: (() -> Unit)?,
    val spacing: Float
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // With null keys, Compose tracks items by position. Both the content and the content type
        // for each chip are derived from the whole list by helper objects.
        scope.items(
            count = items.size,
            key = null,
            contentType = ItemAtIndexLookup(items),
            itemContent = CategoryItemsBuilder(
                items,
                selectedItem,
                onItemSelected,
                onAddClick,
                spacing
            )
        )
        // The selected option gets its own chip when it is not part of the list
        if (!items.contains(selectedItem)) {
            // This trailing chip gets only the selected option and the callbacks, not the list or
            // the spacing.
            scope.item(
                content = CategoryItemContent(
                    selectedItem,
                    onItemSelected,
                    onAddClick
                )
            )
        }
    }
}
