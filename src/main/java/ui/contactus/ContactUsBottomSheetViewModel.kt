package ui.contactus

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

/**
 * ViewModel for ContactUsBottomSheet.
 *
 * Manages navigation events using SingleLiveEvent for dismiss actions.
 *
 */
class ContactUsBottomSheetViewModel : BaseViewModel() {

    sealed class Navigation {
        object Dismiss : Navigation()
    }

    val navigationEvents = SingleLiveEvent<Navigation>()
    /**
     * Same object as navigationEvents, so observers and posters share one SingleLiveEvent.
     */
    val navigation = navigationEvents
}
