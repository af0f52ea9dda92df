/*
 * Shows the transaction summary as a list with a date range label and pull-to-refresh. It forwards
 * taps on the label to the view model, which answers with a navigation event that opens the range
 * picker. The picker's result comes back through the "range" fragment result listener registered
 * in onCreate. The adapter object outlives the view, so it is created once and reattached each
 * time the view is rebuilt.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionsummary

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentAlertOrEnabledCallback
import app.base.FragmentErrorOrRefreshCallback
import app.nav.args.navControllerOf
import app.navigation3.SlideDirection
import app.navigation3.navOptions as slideNavOptions
import app.transactionhistory.ui.toDisplayString
import app.ui2.observeInFragment
import app.util.ClickDebouncer
import com.pelvevan.app.databinding.FragmentTransactionSummaryBinding
import app.transactionsummary.adapter.TransactionSummaryAdapter
import app.transactionsummary.adapter.TransactionSummaryViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import transactionsummary.DateRangeResultListener
import transactionsummary.ToRangeDirections

class TransactionSummaryFragment :
    BaseFragment<TransactionSummaryViewModel, FragmentTransactionSummaryBinding>(FragmentTransactionSummaryBinding::inflate) {

    private var adapter: TransactionSummaryAdapter? = null

    override val viewModel: TransactionSummaryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not with the view, so a result delivered while the view is being
        // recreated is still received.
        setFragmentResultListener("range", DateRangeResultListener(this))
    }

    /**
     * The adapter lives as long as the fragment, so it is dropped only here.
     */
    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    /**
     * Detaches the adapter so the retained adapter keeps no link to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.items) { adapter?.submitList(it) }
        observeInFragment(viewModel.navigation) {
            when (it) {
                is TransactionSummaryViewModel.Navigation.OpenDateRangePicker -> {
                    navControllerOf().navigate(
                        ToRangeDirections(it.range),
                        slideNavOptions(SlideDirection.RIGHT)
                    )
                }
            }
        }
        observeInFragment(viewModel.dateRange) {
            binding.rangeNameTextView.text = it.toDisplayString(requireContext())
        }
        observeInFragment(viewModel.errorOrRefresh, FragmentErrorOrRefreshCallback(this, 1))
        // Shows a popup tip anchored to the icon of the matching summary row.
        observeInFragment(viewModel.tooltip) {
            // The tooltip's ordinal is used as an adapter position. If that row is not laid out,
            // no tooltip is shown.
            val holder =
                binding.recyclerView.findViewHolderForAdapterPosition(it.ordinal) as? TransactionSummaryViewHolder
                    ?: return@observeInFragment

            showPopupTip(
                it.textRes,
                holder.binding.iconView
            )
        }
        observeInFragment(viewModel.alertOrEnabled, FragmentAlertOrEnabledCallback(this, 1))
    }

    /**
     * Runs for each new view. The adapter is built only the first time, and the RecyclerView gets
     * it and a layout manager only when it lacks them.
     */
    override fun initViews() {
        with(binding) {
            if (adapter == null) {
                adapter = TransactionSummaryAdapter(requireContext()) {
                    // Row taps go back to the view model, which publishes a new item list through
                    // items.
                    viewModel.toggleExpanded(it)
                }
            }

            recyclerView.apply {
                if (adapter == null) {
                    adapter = this@TransactionSummaryFragment.adapter
                }

                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(this@TransactionSummaryFragment.context)
                }
            }

            // Clicks closer than 600 ms apart count once, so a double tap opens the picker only
            // once.
            ClickDebouncer.debounceClick(rangeNameTextView, 600L) {
                viewModel.openRangePicker()
            }

            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }
}
