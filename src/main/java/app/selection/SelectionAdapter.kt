/*
 * Shows a list of choices as text rows, bolding the row marked selected and passing each tapped
 * row's item to a callback given by the caller. Submitted lists are diffed through
 * ItemDiffCallback: rows are matched by itemId and rebound only when any field of the ListItem
 * changes. Each view holder keeps the listener it was created with, and binding points the row's
 * click at that listener with the current item.
 */
package app.selection

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintTextBinding
import app.ui.click.debounceClick

class SelectionAdapter<T>(
    context: Context,
    private val clickListener: (ListItem<T>) -> Unit
) :
    ListAdapter<SelectionAdapter.ListItem<T>, SelectionAdapter.ItemViewHolder<T>>(
        ItemDiffCallback()
    ) {

    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            labelText.text = item.displayName
            // Both typefaces are set because rows are recycled, so a row that was bold must be
            // reset to normal.
            labelText.setTypeface(if (item.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            // The click handler is set again on every bind so a recycled row reports its current
            // item, not the one it first showed.
            root.debounceClick { holder.clickListener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        return ItemViewHolder(ConstraintTextBinding.inflate(inflater, parent, false), clickListener)
    }

    class ItemViewHolder<T>(
        val binding: ConstraintTextBinding,
        val clickListener: (ListItem<T>) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    private class ItemDiffCallback<T> : DiffUtil.ItemCallback<ListItem<T>>() {
        override fun areItemsTheSame(oldItem: ListItem<T>, newItem: ListItem<T>): Boolean {
            // Identity is itemId alone; SubmitItemsRunnable uses list indexes, so index 2 stays
            // the same row across lists.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: ListItem<T>, newItem: ListItem<T>): Boolean {
            // Data class equality compares all four fields, so a change in selection alone rebinds
            // that row.
            return oldItem == newItem
        }
    }

    data class ListItem<T>(
        val item: T,
        val selected: Boolean,
        val itemId: Int,
        val displayName: String
    )
}
