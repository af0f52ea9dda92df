/*
 * Maps each LobbyEvent to lobby navigation. The loaded and with-value events go through
 * handleWarning, with MyBets or a path redirect as the target. The other three events clear the
 * view model's dialog state and dismiss all fragments first. Two of them then open either the
 * history bottom sheet or the PIN verification destination on the activity's fragment manager.
 */
package app.account

import app.account.MainViewModel.LobbyEvent
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import app.model.NavigationTarget
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet.Launcher as BottomSheetDefaults

class MainMenuStateAction(private val receiver: BaseLobbyActivity) : (LobbyEvent) -> Unit {
    override fun invoke(event: LobbyEvent) {
        when (event) {
            LobbyEvent.LobbyEventLoaded -> {
                receiver.handleWarning(NavigationTarget.MyBets)
            }
            is LobbyEvent.LobbyEventWithValue -> {
                receiver.handleWarning(NavigationTarget.PathRedirect(event.path))
            }
            LobbyEvent.LobbyEventOpenSheet -> {
                // Clearing the dialog state and dismissing fragments first means the sheet opens
                // with no earlier fragment left above the lobby.
                receiver.viewModel.dialogState.set(null)
                receiver.dismissAllFragments()
                val menuFragmentManager = receiver.supportFragmentManager
                BottomSheetDefaults.show(menuFragmentManager, MainMenuBottomSheet.StartDestination.HistoryDestination)
            }
            LobbyEvent.LobbyEventOpenMenu -> {
                receiver.viewModel.dialogState.set(null)
                receiver.dismissAllFragments()
                val pinFragmentManager = receiver.supportFragmentManager
                receiver.navigate(pinFragmentManager, PinDestination.VerificationDestination)
            }
            // Closing only clears the dialog state and dismisses fragments; nothing new is opened.
            LobbyEvent.LobbyEventClosed -> {
                receiver.viewModel.dialogState.set(null)
                receiver.dismissAllFragments()
            }
        }
    }
}
