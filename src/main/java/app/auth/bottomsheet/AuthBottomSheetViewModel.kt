/*
 * Marks the auth drawer open and sends the requested destination as soon as the model is created,
 * then marks the drawer closed when it is cleared.
 */
package app.auth.bottomsheet

import auth.AuthDestination
import app.authstatus.EventSink
import app.base.BaseViewModel
import app.drawer.DrawerState

class AuthBottomSheetViewModel(
    private val authBottomSheetStateProvider: DrawerState,
    private val authStatusNotifier: EventSink,
    authDestination: AuthDestination
) : BaseViewModel() {

    init {
        authBottomSheetStateProvider.open()
        authStatusNotifier.send(authDestination)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with open() in init, so the drawer state closes when the model is cleared.
        authBottomSheetStateProvider.close()
    }
}
