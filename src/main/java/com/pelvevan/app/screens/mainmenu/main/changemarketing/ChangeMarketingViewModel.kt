package com.pelvevan.app.screens.mainmenu.main.changemarketing

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import app.accountsettings.actions.AccountSettingsViewState
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.communication.CheckboxState
import app.config.AccountSettingsUIConfig
import app.livedata.SingleLiveEvent
import app.notifications.AreSystemPushNotificationsEnabledUseCase
import app.ui.lambdas2.MarketingStateCollector
import app.ui.lambdas2.MarketingStateLoader
import app.usecase.GetPreferencesUseCase
import app.usecase.UpdatePreferencesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * View model for the Change Marketing Screen.
 */
class ChangeMarketingViewModel(
    private val getCommunicationPreferencesUseCase: GetPreferencesUseCase,
    private val updateCommunicationPreferencesUseCase: UpdatePreferencesUseCase,
    accountSettingsUIConfig: AccountSettingsUIConfig,
    areSystemPushNotificationsEnabledUseCase: AreSystemPushNotificationsEnabledUseCase
) : BaseViewModel() {

    var loadJob: Job? = null
    private val accountSettingsUIConfig = accountSettingsUIConfig
    private val pushNotificationsEnabledUseCase = areSystemPushNotificationsEnabledUseCase

    val outcomes = SingleLiveEvent<ChangeMarketingOutcome>()

    val pushEnabled = MutableLiveData<Boolean>()
    val savedPreferences = MutableLiveData<AccountSettingsViewState>()
    val currentPreferences = MutableLiveData<AccountSettingsViewState>()

    init {
        // Push starts as off until the load reports the real value.
        pushEnabled.value = false
    }

    override fun onScreenHidden() {
        // Saves only when the edited preferences differ from the last saved ones, so leaving an
        // unchanged screen sends no update.
        if (savedPreferences.value != currentPreferences.value) {
            launchWithCallbacks(
                onError = ::showErrorDialog,
                invokeOnCompletion = {
                    withContext(Dispatchers.IO) {
                        // True if at least one of email, phone or SMS is on; false when no
                        // preferences are loaded.
                        val anyMarketingChannel = currentPreferences.value?.run {
                            emailEnabled ||
                                    phoneEnabled ||
                                    smsEnabled
                        } ?: false

                        // Parent and tick flags stay null; push defaults to false when its state
                        // is missing. Brand marketing is sent as on only if a channel is on: email
                        // on and brand on gives true, but all channels off gives false even with
                        // brand on.
                        val checkboxState = CheckboxState(
                            emailEnabled = currentPreferences.value?.emailEnabled,
                            parentSalesEnabled = null,
                            parentPushEnabled = null,
                            tickEnabled = null,
                            mainEnabled = currentPreferences.value?.pushNotificationsState?.switchCheckedState ?: false,
                            smsEnabled = currentPreferences.value?.smsEnabled,
                            phoneEnabled = currentPreferences.value?.phoneEnabled,
                            brandsEnabled = anyMarketingChannel && currentPreferences.value?.brandMarketingEnabled ?: false,
                            thirdPartyEnabled = currentPreferences.value?.thirdPartyEnabled
                        )
                        // Runs on completion of the launched work, not on success, so it is
                        // attempted even after an error.
                        updateCommunicationPreferencesUseCase(
                            checkboxState = checkboxState,
                            marketingOnlyDetail = true
                        )
                    }
                }
            )
        }
    }

    override fun onScreenShown() {
        // Cancels any earlier load so that reshowing the screen never runs two loads into the same
        // LiveData.
        loadJob?.cancel()
        loadJob = launchWithCallbacks(
            onSuccess = MarketingStateCollector(this, null),
            onError = ::showErrorDialog,
            invokeOnCompletion = MarketingStateLoader(this, null)
        )
    }

    sealed class ChangeMarketingOutcome {
        data object Back : ChangeMarketingOutcome()
        data object Safety : ChangeMarketingOutcome()
        data object Success : ChangeMarketingOutcome()
    }
}
