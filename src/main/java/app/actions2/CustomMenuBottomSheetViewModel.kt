/*
 * Carries one-shot back and dismiss requests from the sheet's buttons to its fragment.
 */
package app.actions2

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class CustomMenuBottomSheetViewModel : BaseViewModel() {
    val events = SingleLiveEvent<Navigation>()
    /**
     * Same object as events, exposed under a second name for observers.
     */
    val navigation: SingleLiveEvent<CustomMenuBottomSheetViewModel.Navigation> = events

    sealed class Navigation {
        object Back : Navigation()

        object Dismiss : Navigation()
    }
}
