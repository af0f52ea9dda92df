/*
 * Carries the W2g sheet's navigation as a single-delivery live event, and Dismiss is its only
 * case.
 */
package app.menu.click

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class W2gBottomSheetViewModel : BaseViewModel() {

    val navigationEvents = SingleLiveEvent<Navigation>()

    sealed class Navigation {
        object Dismiss : Navigation()
    }
}
