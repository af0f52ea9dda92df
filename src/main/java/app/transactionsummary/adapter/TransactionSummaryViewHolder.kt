/*
 * Fills a currency-amount row from one list item and reports icon taps to the tooltip callback.
 */
package app.transactionsummary.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CurrencyAmountBinding
import app.clicks.debounceClicks as setDebouncedOnClickListener
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel

class TransactionSummaryViewHolder(
    val binding: CurrencyAmountBinding,
    private val onTooltipClicked: (TransactionSummaryViewModel.SummaryType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TransactionSummaryListItem) {
        binding.titleView.setLabel(item.type.label)
        binding.amountView.setAmount(item.value)
        // Rebinding replaces the listener, so a recycled row reports its current item's type, and
        // taps are debounced with 600L.
        binding.iconView.setDebouncedOnClickListener(600L) { onTooltipClicked(item.type) }
    }

    companion object {

        /**
         * Equals RecyclerView's default view type, which the adapter returns because it does not
         * override getItemViewType.
         */
        const val VIEW_TYPE = 0
    }
}
