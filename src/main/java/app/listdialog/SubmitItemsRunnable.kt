/*
 * Builds ListItems from the dialog's items and submits them to its adapter; it does nothing if the
 * adapter is still null.
 */
package app.listdialog

class SubmitItemsRunnable<T>(val dialog: ListSelectionDialog<T>):Runnable {
    override fun run() {
        val adapter = dialog.adapter
        if (adapter != null) {
            val items = dialog.items
            val collection = items.mapIndexed { index, next ->
                val selected = next == dialog.title
                val itemId = index
                val labelFunction = dialog.labelFunction
                val display = labelFunction?.invoke(next) ?: next.toString()
                ListDialogAdapter.ListItem(
                    item = next,
                    selected = selected,
                    itemId = itemId,
                    displayName = display
                )
            }
            adapter.submitList(collection)
        }
    }
}
