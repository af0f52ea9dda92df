/*
 * Callback that dispatches on kind. Kind 0 decides from the last visible index whether the W2G
 * form list should load its next page. Any other kind launches filter application on the filters
 * sheet's view model.
 */
package app.ui.listeners

import androidx.fragment.app.Fragment
import app.base.launchWithCallbacks
import app.dashboard.filters.applyFiltersCoroutine
import app.dashboard.filters.FiltersBottomSheet
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment

class PaginationClickHandler(private val kind: Int, private val fragment: Fragment): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val lastIndex = value as Int
                val vm = fragment as W2gFormFragment
                val vm1 = vm.viewModel

                val v = vm1.mutableItems.value

                if (v != null) {
                    // Nothing happens while the item list is null. Otherwise
                    // paginationHelper.matches compares the last index with the current item
                    // count, and loading is considered only when it returns true.
                    val shouldLoad = vm1.paginationHelper.matches(lastIndex, v.size)
                    if (shouldLoad) {
                        val processor = vm1.w2gFormsPaginatedListProcessor
                        if (!processor.initialized.get()) {
                            // An uninitialized processor throws here instead of skipping the load.
                            throw IllegalStateException("Paginated list provider not initialized! Call initialize() method")
                        }
                        // Only request the next page when the previous load has finished
                        if (!processor.hasReachedEnd()) {
                            // A null loadJob also skips the load, as does a null nextPageRequest.
                            // loadPage runs only when a job exists and is no longer active.
                            val job = processor.loadJob
                            if (job != null && !job.isActive) {
                                val request = processor.nextPageRequest
                                if (request != null) {
                                    processor.loadPage(request)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val fragment = fragment as FiltersBottomSheet
                val v = fragment.viewModel
                // launchWithCallbacks receives applyFiltersCoroutine as its action and runs it on
                // the view model.
                v.launchWithCallbacks(action = { v.applyFiltersCoroutine() })
            }
        }
    }
}
