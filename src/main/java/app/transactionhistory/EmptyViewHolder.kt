/*
 * Bare holder with no bindings for the loading item, registered under view type 0.
 */
package app.transactionhistory

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

class EmptyViewHolder(itemView: View) : BaseTransactionViewHolder<TransactionHistoryItem.LoadingItem>(itemView) {

    companion object {
        const val viewType = 0
    }

}
