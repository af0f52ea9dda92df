package com.pelvevan.app.screens.mainmenu.main.accountsettings.communications

import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.accountsettings.actions.PushNotificationsState
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import app.notifications.Preferences
import app.session3.SessionSyncUseCase
import app.session3.UserRepoHolderR
import app.ui.callbacks.ItemsLoadCoroutine
import app.usecase.SystemSettingsHolder
import auth.ConsentChannel

/**
 * The communications screen: the player's notification types and channels, each on a switch, and the
 * push switch, which follows the push channel while the system lets the app post notifications.
 */
class CommunicationsViewModel(
    val userRepo: UserRepoHolderR,
    private val updateCommunicationPreferencesUseCase: SessionSyncUseCase,
    val notifications: SystemSettingsHolder,
    accountSettingsConfig: AccountSettingsConfig,
) : BaseViewModel() {

    enum class Navigation { Back, NotificationSettings }

    /** The loaded preferences with the push switch's state. */
    val state = MutableLiveData<Pair<Preferences, PushNotificationsState>>()
    val progress = MutableLiveData<Boolean>()
    val navigationEvent = SingleLiveEvent<Navigation>()
    val shouldRefreshQuestions = MutableLiveData<Boolean>()

    /**
     * Hands every Throwable it receives to postError on the view model.
     */
    class ThrowableHandler(private val viewModel: CommunicationsViewModel) : suspend (Throwable) -> Unit {
        override suspend fun invoke(error: Throwable) {
            viewModel.postError(error)
        }
    }

    /** Loads the preferences each time the screen shows; a failed load shows the error and leaves. */
    override fun onScreenShown() {
        launchWithCallbacks(
            onProgressChanged = { progress.postValue(it) },
            onError = {
                postError(it)
                navigationEvent.postValue(Navigation.Back)
            },
            action = {
                with(ItemsLoadCoroutine(this@CommunicationsViewModel)) { load() }
                shouldRefreshQuestions.postValue(true)
            },
        )
    }

    /** Turns the channel named [consentChannel] on or off. */
    fun onChannelChanged(consentChannel: ConsentChannel, enabled: Boolean) = save { preferences ->
        preferences.copy(channels = ArrayList(preferences.channels.map {
            if (ConsentChannel.fromName(it.name) == consentChannel) it.copy(enabled = enabled) else it
        }))
    }

    /** Turns the notification type of [consentChannel]'s code on or off. */
    fun onConsentChanged(consentChannel: ConsentChannel, enabled: Boolean) = save { preferences ->
        preferences.copy(types = ArrayList(preferences.types.map {
            if (ConsentChannel.fromName(it.code) == consentChannel) it.copy(enabled = enabled) else it
        }))
    }

    fun onPushNotificationsChanged(enabled: Boolean) = onChannelChanged(ConsentChannel.Push, enabled)

    fun onNotificationSettingsClicked() = navigationEvent.postValue(Navigation.NotificationSettings)

    /**
     * Saves the preferences as [change] makes them and loads them again; a refused save shows the error
     * and puts the switches back to the saved state.
     */
    private fun save(change: (Preferences) -> Preferences) {
        val current = state.value ?: return
        val changed = change(current.first)
        state.value = changed to current.second
        launchWithCallbacks(
            onProgressChanged = { progress.postValue(it) },
            onError = {
                postError(it)
                state.postValue(current)
            },
            action = {
                updateCommunicationPreferencesUseCase.userRepository.savePreferences(changed)
                with(ItemsLoadCoroutine(this@CommunicationsViewModel)) { load() }
            },
        )
    }
}
