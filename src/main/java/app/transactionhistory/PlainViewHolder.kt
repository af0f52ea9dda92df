/*
 * Holder without a binding for the empty-list item, identified by view type 2.
 */
package app.transactionhistory

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem

class PlainViewHolder(itemView: View) : BaseTransactionViewHolder<TransactionHistoryItem.EmptyItem>(itemView) {

    companion object {
        const val viewType = 2
    }

}
