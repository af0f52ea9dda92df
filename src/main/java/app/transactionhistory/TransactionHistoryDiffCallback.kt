/*
 * Tells DiffUtil how to match old and new history rows. Same-type pairs decide identity by their
 * own rule, and content checks use the item's equals. A pair of different types is never the same
 * item, so a row that changes type is removed and inserted.
 */
package app.transactionhistory

import androidx.recyclerview.widget.DiffUtil
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

object TransactionHistoryDiffCallback : DiffUtil.ItemCallback<TransactionHistoryItem>() {

    override fun areItemsTheSame(oldItem: TransactionHistoryItem, newItem: TransactionHistoryItem): Boolean {
        return when {
            // Error items match only when fully equal, so any change to one is treated as a new
            // row rather than as an update.
            oldItem is TransactionHistoryItem.ErrorItem && newItem is TransactionHistoryItem.ErrorItem -> oldItem == newItem
            // Any two filter states count as the same row, so a changed filter goes through
            // areContentsTheSame as an update.
            oldItem is TransactionHistoryItem.FilterState && newItem is TransactionHistoryItem.FilterState -> true
            // Bets keep identity by bet id; for example, id 7 with a new status matches here, and
            // areContentsTheSame then returns false, giving an in-place change.
            oldItem is TransactionHistoryItem.BetItem && newItem is TransactionHistoryItem.BetItem -> oldItem.bet.id == newItem.bet.id
            oldItem is TransactionHistoryItem.FooterItem && newItem is TransactionHistoryItem.FooterItem -> true
            oldItem is TransactionHistoryItem.SpacerItem && newItem is TransactionHistoryItem.SpacerItem -> true
            oldItem is TransactionHistoryItem.EmptyItem && newItem is TransactionHistoryItem.EmptyItem -> true
            // No-more markers are never treated as the same item
            oldItem is TransactionHistoryItem.NoMoreItem && newItem is TransactionHistoryItem.NoMoreItem -> false
            oldItem is TransactionHistoryItem.LoadingItem && newItem is TransactionHistoryItem.LoadingItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: TransactionHistoryItem, newItem: TransactionHistoryItem): Boolean {
        return oldItem == newItem
    }

}
