/*
 * Holds the views for the footer row under view type 3, with the shared resources and a deferred
 * action runner; ClickHandler and ActionHandler read holdersResources from it.
 */
package app.transactionhistory

import app.transactionhistory.ui.DeferredActionRunner
import app.ui.binding.TwoTextBinding
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

class BetHistoryViewHolder(
    val binding: TwoTextBinding,
    val holdersResources: TransactionHistoryViewHoldersResources,
    val onVisitBetHistory: DeferredActionRunner,
) : BaseTransactionViewHolder<TransactionHistoryItem.FooterItem>(binding.root) {

    companion object {
        const val viewType = 3
    }

}
