/*
 * Holds the navigation events whose Dismiss value tells ResetPasswordSheet to close.
 */
package app.resetpassword

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class ResetPasswordViewModel : BaseViewModel() {

    val navigation = SingleLiveEvent<Navigation>()

    sealed class Navigation {
        object Dismiss : ResetPasswordViewModel.Navigation()
    }
}
