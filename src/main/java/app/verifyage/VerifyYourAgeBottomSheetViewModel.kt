/*
 * Carries the one-shot navigation requests that VerifyYourAgeBottomSheetFragment posts and
 * handles. NavigateBack pops or dismisses, and Close dismisses.
 */
package app.verifyage

import app.livedata.SingleLiveEvent
import app.base.BaseViewModel

class VerifyYourAgeBottomSheetViewModel : BaseViewModel() {

    val navigationEvents = SingleLiveEvent<Navigation>()

    sealed class Navigation {
        object NavigateBack : Navigation()
        object Close : Navigation()
    }
}
