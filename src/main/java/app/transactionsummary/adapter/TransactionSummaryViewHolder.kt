package app.transactionsummary.adapter

import androidx.recyclerview.widget.RecyclerView
import app.account.AdaptedLambda
import app.ui.binding.CurrencyAmountBinding
import views.setDebouncedOnClickListener

class TransactionSummaryViewHolder(
    private val binding: CurrencyAmountBinding,
    private val onTooltipClicked: AdaptedLambda
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TransactionSummaryListItem) {
        binding.titleView.setLabel(item.type.label)
        binding.amountView.setAmount(item.value)
        // Rebound on every bind so a recycled row reports its current type; the 600 ms debounce
        // drops repeated taps.
        binding.tooltipImageView.setDebouncedOnClickListener(600L) { onTooltipClicked(item.type) }
    }

    companion object {

        const val VIEW_TYPE = 0
    }
}
