/*
 * Shows the transaction history either as a view-based list or, for brands other than Brand.PP, as
 * a Compose UI that takes the view model directly. For Brand.PP, observeViewModel binds view-model
 * streams to the views: the items, the date range, the filter flag, the refresh and loading state,
 * and the user language that sets up the list. The adapter outlives the view. It is cleared in
 * onDestroy, while onDestroyView only detaches it from the RecyclerView, so a recreated view
 * reattaches the same adapter. Navigation actions are handled for every brand: they open the range
 * or filter screens or close the enclosing bottom sheet.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.betting.Brand
import app.clicks.debounceClicks as debounceClick
import app.ui.binding.FabListBinding as FragmentTransactionHistoryBinding
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import app.transactionhistory.ui.ActionClickListener
import app.transactionhistory.ui.DeferredActionRunner
import app.transactionhistory.ui.FilterButtonVisibilityListener
import app.transactionhistory.ui.FiltersResultListener
import app.transactionhistory.ui.LastVisibleItemChecker
import app.transactionhistory.ui.PageSelectedListener
import app.transactionhistory.ui.RangeResultListener
import app.transactionhistory.ui.RefreshEnabledBinder
import app.transactionhistory.ui.RefreshingBinder
import app.transactionhistory.ui.SwipeRefreshListener
import app.transactionhistory.ui.TransactionHistoryClickListener
import app.transactionhistory.ui.ToFilterDirections
import app.transactionhistory.ui.ToRangeDirections
import app.ui.theme.ThemeHolder
import app.transactionhistory.ui.toDisplayString
import kotlin.jvm.internal.Ref
import app.transactionhistory.TransactionHistoryAdapter
import app.navigation3.navOptions as slideNavOptions
import app.navigation3.SlideDirection
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.LastVisibleItemScrollListener
import app.ui2.observeInFragment
import app.ui2.setVisible

class TransactionHistoryFragment : BaseFragment<TransactionHistoryViewModel, FragmentTransactionHistoryBinding>(FragmentTransactionHistoryBinding::inflate) {

	override val viewModel: TransactionHistoryViewModel by viewModel()

	private var adapter: TransactionHistoryAdapter? = null

	private var lastItems: List<TransactionHistoryItem>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered once per fragment instance in onCreate, so these result listeners follow the
		// fragment's lifecycle rather than each view's.
		setFragmentResultListener("range", RangeResultListener(this, 0)::invoke)
		setFragmentResultListener("filters", FiltersResultListener(this))
	}

	override fun onDestroy() {
		// The adapter is kept across view recreations and is released only here, together with the
		// fragment.
		adapter = null
		super.onDestroy()
	}

	override fun onDestroyView() {
		// Detaching stops the RecyclerView from holding the adapter after the view is gone; on the
		// next view, setupRecyclerView finds a null adapter and reattaches the kept one.
		binding.recyclerView.adapter = null
		super.onDestroyView()
	}

	override fun observeViewModel() {
		super.observeViewModel()
		// Only Brand.PP uses the view-based list, so only it observes these streams; other brands
		// render the Compose UI, which reads the view model itself.
		when (Brand.current()) {
			Brand.PP -> {
				observeInFragment(viewModel.transactions, ::setItems)
				observeInFragment(viewModel.dateRange, ::onDateRange)
				observeInFragment(viewModel.filters, ::onFilters)
				observeInFragment(viewModel.isRefreshing, RefreshingBinder(this)::invoke)
				observeInFragment(viewModel.isLoading, RefreshEnabledBinder(this)::invoke)
				observeInFragment(viewModel.isEmpty, FilterButtonVisibilityListener(this))
				// The list is built only once the user language arrives, because the adapter needs
				// it. Items emitted before then are kept and submitted once the adapter exists.
				observeInFragment(viewModel.message, ::setupRecyclerView)
			}
			else -> {}
		}
		// Navigation actions are handled for every brand, including the Compose path.
		observeInFragment(viewModel.actions, ::handleNavigation)
	}

	override fun initViews() {
		when (Brand.current()) {
			Brand.PP -> {
				binding.run {
					// Both buttons use the same 600 ms debounce window.
					rangeNameTextView.debounceClick(600L, listener = TransactionHistoryClickListener(this@TransactionHistoryFragment))
					filtersButton.debounceClick(600L, listener = ActionClickListener(this@TransactionHistoryFragment))
					refreshLayout.setOnRefreshListener(SwipeRefreshListener(this@TransactionHistoryFragment))
				}
			}
			else -> {
				// For non-PP brands the view widgets are not wired up, and the whole screen is
				// rendered in the ComposeView.
				binding.composeView.setContent {
					ThemeHolder.ThemeContent { TransactionHistoryUI(viewModel) }
				}
			}
		}
	}

	private fun setItems(items: List<TransactionHistoryItem>) {
		// Only stores the items while the adapter is null, that is, before the first message emission.
		lastItems = items
		// Submission happens only once the adapter exists; lastItems holds the newest list so
		// setupRecyclerView can submit it when it creates the adapter.
		adapter?.submitList(items, LastVisibleItemChecker(this))
	}

	private fun onDateRange(range: DateRange) {
		val localizedText = range.toDisplayString(requireContext())
		binding.rangeNameTextView.text = localizedText
	}

	private fun onFilters(filters: TransactionHistoryFilters) {
		binding.filtersEnabledView.setVisible(filters.enabled())
	}

	private fun setupRecyclerView(userLanguage: String) {
		val binding = binding

		// The adapter is created once per fragment from the first language value; later language
		// emissions don't rebuild it, so a new language does not reach an existing adapter.
		if (adapter == null) {
			adapter = TransactionHistoryAdapter(
				context = requireContext(),
				userSelectedLanguage = userLanguage,
				onVisitBetHistory = DeferredActionRunner(this, 0),
			)
			lastItems?.let { adapter?.submitList(it, LastVisibleItemChecker(this)) }
		}

		binding.recyclerView.apply {
			// True on the first call for each new view, because onDestroyView clears the view's
			// adapter; this gates both attaching the adapter and adding the scroll listener, so
			// repeated language emissions don't stack listeners.
			val firstSetup = this.adapter == null
			if (firstSetup) {
				this.adapter = this@TransactionHistoryFragment.adapter
			}

			if (layoutManager == null) {
				layoutManager = LinearLayoutManager(this@TransactionHistoryFragment.context, RecyclerView.VERTICAL, false)
			}

			// Reports the last visible item position while the list scrolls
			val lastVisiblePosition = Ref.ObjectRef<Int?>()
			if (firstSetup) {
				addOnScrollListener(
					LastVisibleItemScrollListener(
						lastVisiblePosition,
						PageSelectedListener(this@TransactionHistoryFragment)::invoke,
					)
				)
			}
		}
	}

	private fun handleNavigation(action: TransactionHistoryViewModel.Action) {
		when (action) {
			is TransactionHistoryViewModel.Action.Range -> {
				findNavController().navigate(
					ToRangeDirections(action.range),
					slideNavOptions(SlideDirection.RIGHT),
				)
			}
			is TransactionHistoryViewModel.Action.Filters -> {
				findNavController().navigate(
					ToFilterDirections(action.filters),
					slideNavOptions(SlideDirection.RIGHT),
				)
			}
			// The bottom sheet is two fragment levels up; if the grandparent is not a
			// MainMenuBottomSheet, the safe cast yields null and nothing happens.
			// dismissAllowingStateLoss lets the dismissal run even after state has been saved.
			TransactionHistoryViewModel.Action.MyBettingHistory -> {
				(parentFragment?.parentFragment as? MainMenuBottomSheet)?.dismissAllowingStateLoss()
			}
		}
	}

}
