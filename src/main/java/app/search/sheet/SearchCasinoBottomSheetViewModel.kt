/*
 * Holds a one-shot navigation event stream for the search sheet, and Back is its only event.
 */
package app.search.sheet

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class SearchCasinoBottomSheetViewModel : BaseViewModel() {

    val navigationEvents = SingleLiveEvent<Navigation>()

    sealed class Navigation {
        data object Back : Navigation()
    }
}
