/*
 * Turns a back press into a Close navigation event on the search fragment's view model. Whoever
 * observes that event does the actual closing.
 */
package app.search.sheet

import androidx.activity.OnBackPressedCallback
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchFragment
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchViewModel

class SearchFragmentBackCallback(
    private val fragment: SearchFragment,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val searchNavigation = SearchViewModel.Navigation.Close
        fragment.searchViewModel.navigationEvents.emit(searchNavigation)
    }
}
