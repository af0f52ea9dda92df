package app.selection

// Builds the list items from the dialog's values and hands them to its adapter
class SubmitItemsRunnable<T>(private val dialog: SelectionDialog<T>) : Runnable {
    override fun run() {
        val recAdapterSelectionAdapter =
            dialog.adapter ?: return
        val dialogItems = dialog.items
        recAdapterSelectionAdapter.submitList(
        dialogItems.mapIndexed { index, item ->
            SelectionAdapter.ListItem(
                item = item,
                selected = item == dialog.selectedValue,
                itemId = index,
                displayName = dialog.labelProvider?.invoke(item) ?: item.toString()
            )
        }
        )
    }
}
