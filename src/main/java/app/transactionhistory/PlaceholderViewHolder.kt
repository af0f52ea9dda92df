/*
 * Holder without a binding, shown for the no-more-items marker under view type 1.
 */
package app.transactionhistory

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

class PlaceholderViewHolder(itemView: View) : BaseTransactionViewHolder<TransactionHistoryItem.NoMoreItem>(itemView) {

    companion object {
        const val viewType = 1
    }

}
