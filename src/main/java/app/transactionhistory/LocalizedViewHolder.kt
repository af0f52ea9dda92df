/*
 * Holder for a single bet item under view type 8; it keeps the shared resources and a Locale
 * alongside its image-and-text card binding.
 */
package app.transactionhistory

import app.ui.binding.ImageTextCardBinding
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem
import java.util.Locale

class LocalizedViewHolder(
    val binding: ImageTextCardBinding,
    val holdersResources: TransactionHistoryViewHoldersResources,
    val locale: Locale,
) : BaseTransactionViewHolder<TransactionHistoryItem.BetItem>(binding.root) {

    companion object {
        const val viewType = 8
    }

}
