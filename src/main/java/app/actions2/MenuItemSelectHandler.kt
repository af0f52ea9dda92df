/*
 * Callback for choosing a menu entry that forwards the entry, then clears the shared selection
 * index.
 */
package app.actions2

import androidx.compose.runtime.MutableState
import app.itemlist.ItemList

class MenuItemSelectHandler(
    private val selectedIndex: MutableState<Int>,
    val onSelected: (ItemList.ItemListEntry) -> Unit
) : (ItemList.ItemListEntry) -> Unit {

    override fun invoke(selectedItem: ItemList.ItemListEntry) {
        onSelected(selectedItem)
        // The reset runs after `onSelected`, so the index is -1 only once the callback has
        // returned.
        this.selectedIndex.value = -1
    }
}
