/*
 * Shows a paged list of W-2G form items and passes user gestures to the view model:
 * pull-to-refresh, scrolling to the end of the list, tapping the range label and tapping a row's
 * download button. observeViewModel renders the view model's LiveData as spinner, label and error
 * visibility, list contents, navigation to the range picker and opening of a downloaded PDF. The
 * picker's chosen range comes back through the fragment result listener registered in onCreate. A
 * downloaded file is turned into a URI by the injected mapper and handed to another app to
 * display.
 */
package com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.clicks.debounceClicks
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentW2gFormBinding
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.adapter.W2gFormAdapter
import app.model.history.BetHistoryItem as W2gFormListItem
import app.ui.listeners.DateRangeResultListener
import app.ui.listeners.W2gToDateRangePickerDirections
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import app.transactionhistory.ui.toDisplayString
import app.files.uri.FileUriMapper
import app.navigation3.SlideDirection
import app.navigation3.navOptions as navOptionsWithAnimation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment
import util.onScrolledToEnd
import app.ui2.showToast
import java.io.File

class W2gFormFragment : BaseFragment<W2gFormViewModel, FragmentW2gFormBinding>(
    FragmentW2gFormBinding::inflate
) {

    override val viewModel: W2gFormViewModel by viewModel()
    /**
     * Turns a local PDF File into the Uri that is put into the view intent in showPdfFile.
     */
    private val fileUriProvider: FileUriMapper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the picker returns its result. The
        // key must match the one the picker sets; a bundle without "rangeKey" is ignored.
        setFragmentResultListener("range", DateRangeResultListener(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            observeInFragment(refreshing) { binding.refreshLayout.isRefreshing = it }
            observeInFragment(datePickerVisible) { binding.rangeNameTextView.isVisible = it }
            observeInFragment(downloading) { binding.progressBar.isVisible = it }
            observeInFragment(error) { binding.errorTextView.isVisible = it }
            observeInFragment(items, ::setItems)
            observeInFragment(navigation, ::handleNavigation)
            observeInFragment(dateRange, ::updateDateRangePicker)
            observeInFragment(pdfFile, ::showPdfFile)
        }
    }

    override fun initViews() {
        with(binding) {
            // The adapter holds a reference to downloadButtonClicked, so a row's download tap goes
            // straight to the view model with that row's W2gForm item.
            val w2gFormAdapter = W2gFormAdapter(viewModel::downloadButtonClicked)
            recyclerView.adapter = w2gFormAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            // Reaching the end of the list asks the view model for the next page; the page
            // bookkeeping stays in the view model's list processor.
            recyclerView.onScrolledToEnd {
                viewModel.loadMore()
            }

            refreshLayout.setOnRefreshListener {
                viewModel.reload()
            }

            // 600 ms is the debounce window applied to taps on the range label before the picker
            // is requested.
            rangeNameTextView.debounceClicks(600L) {
                viewModel.dateRangeClicked()
            }
        }
    }

    /**
     * The cast relies on initViews having already installed a W2gFormAdapter on the recycler view.
     */
    private fun setItems(items: List<W2gFormListItem>) {
        (binding.recyclerView.adapter as W2gFormAdapter).submitList(items)
    }

    /**
     * Navigation has one subclass, so the picker route is the only branch; it slides in from the
     * right and carries the current range.
     */
    private fun handleNavigation(navigation: W2gFormViewModel.Navigation) {
        when (navigation) {
            is W2gFormViewModel.Navigation.DateRangePicker -> findNavController().navigate(
                W2gToDateRangePickerDirections(
                    navigation.currentDateRange
                ),
                navOptionsWithAnimation(SlideDirection.RIGHT)
            )
        }
    }

    private fun updateDateRangePicker(dateRange: DateRange) {
        // toDisplayString takes a Context so the label can be built from app resources.
        binding.rangeNameTextView.setText(dateRange.toDisplayString(requireContext()))
    }

    private fun showPdfFile(file: File) {
        // toUri runs outside the try block, so only failures while building or starting the intent
        // lead to the toast.
        val fileUri = fileUriProvider.toUri(file)

        try {
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.setDataAndType(fileUri, "application/pdf")
            // The read grant lets the receiving app open a URI for a file it does not own;
            // assigning flags replaces any flags set earlier.
            viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(viewIntent)
        } catch (e: Throwable) {
            // Any Throwable, such as no installed app handling PDFs, ends in a toast instead of
            // propagating.
            context?.showToast(getString(R.string.toast_2024_no_app_to_open_file))
        }
    }
}
