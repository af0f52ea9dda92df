/*
 * Matches bet history items by id and compares their contents by equality; every changed item
 * reports Unit as its payload, so adapters get a non-empty payload list instead of a plain rebind.
 */
package app.ui.diffing

import androidx.recyclerview.widget.DiffUtil
import app.model.history.BetHistoryItem

class ListItemDiffCallback : DiffUtil.ItemCallback<BetHistoryItem>() {
    override fun areItemsTheSame(oldItem: BetHistoryItem, newItem: BetHistoryItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BetHistoryItem, newItem: BetHistoryItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: BetHistoryItem, newItem: BetHistoryItem): Any? {
        return Unit
    }
}
