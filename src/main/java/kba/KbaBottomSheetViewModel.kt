/*
 * Carries navigation events for KbaBottomSheetFragment, which both posts and observes them;
 * Dismiss is the only kind.
 */
package kba

import app.livedata.SingleLiveEvent
import app.base.BaseViewModel

class KbaBottomSheetViewModel : BaseViewModel() {

    sealed class Navigation {
        object Dismiss : Navigation()
    }

    val navigation = SingleLiveEvent<Navigation>()

}
