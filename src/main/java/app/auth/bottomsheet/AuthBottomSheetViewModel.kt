package app.auth.bottomsheet

import auth.AuthDestination
import app.authstatus.EventSink
import app.base.BaseViewModel
import app.text.Cache2

class AuthBottomSheetViewModel(
    private val authBottomSheetStateProvider: Cache2,
    private val authStatusNotifier: EventSink,
    authDestination: AuthDestination
) : BaseViewModel() {

    /**
     * Runs once per view model, so the state loads and the destination is sent once per sheet.
     */
    init {
        authBottomSheetStateProvider.load()
        authStatusNotifier.send(authDestination)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the state loaded in init.
        authBottomSheetStateProvider.clear()
    }
}
