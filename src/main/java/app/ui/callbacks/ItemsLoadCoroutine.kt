package app.ui.callbacks

import Lc.H_2
import app.accountsettings.actions.PushNotificationsState
import app.notifications.Channel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsViewModel

class ItemsLoadCoroutine(
    owner: CommunicationsViewModel
) {
    val owner: CommunicationsViewModel = owner

    suspend fun H_2.load(): kotlin.Unit {
        val preferences = owner.userRepo.repository.loadPreferences()
        // If the feature flag is off or no channel has id 3, push is reported as unsynced and
        // disabled in settings, whatever the stored channel says.
        val pushState = preferences.channels.find { it.id == 3L }.let { channel: Channel? ->
            if (owner.notifications.featureFlag.isEnabled && channel != null) {
                // This is the only branch that reports channelSynced true.
                PushNotificationsState(
                    enabled = channel.enabled,
                    channelSynced = true,
                    notificationsDisabledInSettings = false
                )
            } else {
                PushNotificationsState(
                    enabled = false,
                    channelSynced = false,
                    notificationsDisabledInSettings = true
                )
            }
        }
        owner.pushState.k(Pair(preferences, pushState))
    }
}
