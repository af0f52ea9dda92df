/*
 * Holder for the filter-state row under view type 7; holdersResources is a plain constructor
 * parameter here, so the holder does not keep it.
 */
package app.transactionhistory

import app.ui.binding.LinearTextBinding
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

class HeaderViewHolder(
    val binding: LinearTextBinding,
    holdersResources: TransactionHistoryViewHoldersResources,
) : BaseTransactionViewHolder<TransactionHistoryItem.FilterState>(binding.root) {

    companion object {
        const val viewType = 7
    }

}
