/*
 * Callback that dispatches on kind. Kind 0 shows or hides the W2G empty-list text from a Boolean.
 * Kind 1 maps a game overlay toolbar action onto the game view model. Any other kind handles the
 * fine location permission on the map screen. Each branch works only through state or methods on
 * its target and returns nothing.
 */
package app.ui.listeners

import android.view.View
import app.base.launchWithCallbacks
import app.casino.overlay.OverlayState
import app.ui2.openAppSettings
import app.ui2.requireValue
import com.pelvevan.app.screens.map.MapsActivity
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar
import com.pelvevan.casino.ui.screens.game.GameViewModel
import com.pelvevan.casino.ui.screens.game.fetchUserStatus

class ToolbarActionHandler(private val kind: Int, private val target: Any): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                val fragment = target as W2gFormFragment
                fragment.binding.emptyListTextView.visibility = if (visible) View.VISIBLE else View.GONE
            }

            1 -> {
                val action = value as GameOverlayToolbar.Action
                val activity = target as GameActivity
                when (action) {
                    GameOverlayToolbar.Action.CHANGE_EXPANDED_STATE -> {
                        val flow = activity.viewModel.overlayState
                        // requireValue reads the current overlay state. The replacement flips only
                        // isExpanded and keeps data, so expanded true with data D becomes false
                        // with D.
                        val oldValue = requireValue(flow)
                        val newValue = !oldValue.isExpanded
                        flow.value = OverlayState(newValue, oldValue.data)
                    }

                    // CLOSE, LOGIN and REGISTER only post a UiEvent. INFO and FAVORITE call view
                    // model methods directly.
                    GameOverlayToolbar.Action.CLOSE -> activity.viewModel.uiEvents.value = GameViewModel.UiEvent.Close
                    GameOverlayToolbar.Action.INFO -> activity.viewModel.openInfo()
                    GameOverlayToolbar.Action.FAVORITE -> activity.viewModel.toggleFavorite()
                    GameOverlayToolbar.Action.LOGIN -> {
                        activity.viewModel.uiEvents.value = GameViewModel.UiEvent.Login
                    }

                    GameOverlayToolbar.Action.REGISTER -> {
                        activity.viewModel.uiEvents.value = GameViewModel.UiEvent.Register
                    }

                    GameOverlayToolbar.Action.DEPOSIT -> {
                        val vm = activity.viewModel
                        // DEPOSIT does not post an event. It runs fetchUserStatus in a coroutine
                        // through launchWithCallbacks.
                        vm.launchWithCallbacks { vm.fetchUserStatus() }
                    }
                }
            }

            else -> {
                val activity = target as MapsActivity
                // When the system reports that a rationale should be shown, the user is sent to
                // the app settings. Otherwise the permission launcher requests fine location
                // access.
                if (activity.shouldShowRequestPermissionRationale(
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )) {
                    activity.openAppSettings()
                }
                else {
                    activity.locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }

    }
}
