/*
 * Shows transaction summary rows in a RecyclerView, one type and amount per row. ListAdapter diffs
 * each new list with TransactionSummaryDiffCallback. Every row uses one layout, and every holder
 * gets the same tooltip callback.
 */
package app.transactionsummary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel
import app.ui.binding.CurrencyAmountBinding
import app.ui2.getLayoutInflater

class TransactionSummaryAdapter(
    context: Context,
    private val onTooltipClicked: (TransactionSummaryViewModel.SummaryType) -> Unit
) : ListAdapter<TransactionSummaryListItem, RecyclerView.ViewHolder>(
    TransactionSummaryDiffCallback,
) {

    /**
     * The inflater is fetched once from the context and reused for every holder.
     */
    private val inflater: LayoutInflater = context.getLayoutInflater()

    /**
     * The cast holds because onCreateViewHolder creates only TransactionSummaryViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TransactionSummaryViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CurrencyAmountBinding.inflate(inflater, parent, false)
        return TransactionSummaryViewHolder(binding, onTooltipClicked)
    }
}
