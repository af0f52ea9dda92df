/*
 * Holder for the error item, built on a balance-grid binding and exposed under view type 6.
 */
package app.transactionhistory

import app.ui.binding.BalanceGridBinding
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

class GridItemViewHolder(
    val binding: BalanceGridBinding,
) : BaseTransactionViewHolder<TransactionHistoryItem.ErrorItem>(binding.root) {

    companion object {
        const val viewType = 6
    }

}
