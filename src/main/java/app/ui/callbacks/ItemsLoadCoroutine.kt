package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope
import app.accountsettings.actions.PushNotificationsState
import app.notifications.Channel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsViewModel

class ItemsLoadCoroutine(
    owner: CommunicationsViewModel
) {
    val owner: CommunicationsViewModel = owner

    suspend fun CoroutineScope.load(): kotlin.Unit {
        val preferences = owner.userRepo.userRepository.loadPreferences()
        // If the system setting is off or no channel has id 3, push is reported as unusable and
        // disabled in settings, whatever the stored channel says.
        val pushState = preferences.channels.find { it.id == 3L }.let { channel: Channel? ->
            if (owner.notifications() && channel != null) {
                // This is the only branch that leaves the switch enabled.
                PushNotificationsState(
                    switchCheckedState = channel.enabled,
                    switchEnabledState = true,
                    offInSystemSettings = false
                )
            } else {
                PushNotificationsState(
                    switchCheckedState = false,
                    switchEnabledState = false,
                    offInSystemSettings = true
                )
            }
        }
        owner.state.postValue(Pair(preferences, pushState))
    }
}
