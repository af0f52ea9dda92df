/*
 * Uses full equality for both checks, so any change to a row's type or value counts as a removal
 * plus an insertion, never an in-place update.
 */
package app.transactionsummary.adapter

import androidx.recyclerview.widget.DiffUtil

object TransactionSummaryDiffCallback : DiffUtil.ItemCallback<TransactionSummaryListItem>() {

    override fun areContentsTheSame(
        oldItem: TransactionSummaryListItem,
        newItem: TransactionSummaryListItem
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: TransactionSummaryListItem,
        newItem: TransactionSummaryListItem,
    ) = oldItem == newItem
}
