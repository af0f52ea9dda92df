/*
 * Loads the user's marketing consents each time the screen is shown and holds them twice: once as
 * the saved state and once as an editable current state. Switch handlers built by onToggle change
 * only the current state. When the screen is hidden, the two states are compared, and only if they
 * differ is the current state turned into a CheckboxState and sent on the IO dispatcher. Load and
 * save failures both go to showErrorDialog. The read-more link sends a one-shot outcome instead of
 * changing any state.
 */
package com.pelvevan.app.screens.mainmenu.main.changemarketing

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import app.accountsettings.actions.AccountSettingsViewState
import app.accountsettings.actions.PushNotificationsState
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import preferences.CheckboxState
import app.account3.AccountScreenConfig as AccountSettingsUIConfig
import app.livedata.SingleLiveEvent
import app.usecase.SystemSettingsHolder as AreSystemPushNotificationsEnabledUseCase
import app.session3.UserRepoHolder as GetPreferencesUseCase
import app.session3.SessionSyncUseCase as UpdatePreferencesUseCase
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

    /**
     * Kept so that each showing of the screen cancels a load still running from the previous
     * showing before it starts a new one.
     */
    var loadJob: Job? = null
    private val accountSettingsUIConfig = accountSettingsUIConfig
    private val pushNotificationsEnabledUseCase = areSystemPushNotificationsEnabledUseCase
    /**
     * Holds the push consent as last served. loadPreferences writes it, and the save reads it
     * inside Dispatchers.IO, which may be a different thread.
     */
    @Volatile
    private var storedPushConsent = false

    /**
     * One-shot outcomes for the screen to act on; this class emits only Safety.
     */
    val outcomes = SingleLiveEvent<ChangeMarketingOutcome>()

    val pushEnabled = MutableLiveData<Boolean>()
    /**
     * Holds the state as loaded. It is compared with currentPreferences on hide to decide whether
     * anything must be saved.
     */
    val savedPreferences = MutableLiveData<AccountSettingsViewState>()
    val currentPreferences = MutableLiveData<AccountSettingsViewState>()

    init {
        pushEnabled.value = false
    }

    override fun onScreenHidden() {
        // Equal states mean no save, and that includes both being null before any load has
        // finished.
        if (savedPreferences.value != currentPreferences.value) {
            launchWithCallbacks(
                onError = ::showErrorDialog,
                action = {
                    withContext(Dispatchers.IO) {
                        // Brand marketing is sent as on only when at least one of email, phone or
                        // SMS is on. For example, brand on with all three off is sent as false.
                        val anyMarketingChannel = currentPreferences.value?.run {
                            emailEnabled ||
                                    phoneEnabled ||
                                    smsEnabled
                        } ?: false

                        // Consents this screen does not show are passed as null.
                        val checkboxState = CheckboxState(
                            emailEnabled = currentPreferences.value?.emailEnabled,
                            parentSalesEnabled = null,
                            parentPushEnabled = null,
                            tickEnabled = null,
                            mainEnabled = currentPreferences.value?.pushNotificationsState?.let {
                                // While the system blocks notifications, the switch shows
                                // unchecked, so the stored consent is sent instead. For example,
                                // stored true with the system setting off sends true, not false.
                                if (it.offInSystemSettings) storedPushConsent else it.switchCheckedState
                            } ?: false,
                            smsEnabled = currentPreferences.value?.smsEnabled,
                            phoneEnabled = currentPreferences.value?.phoneEnabled,
                            brandsEnabled = anyMarketingChannel && currentPreferences.value?.brandMarketingEnabled ?: false,
                            thirdPartyEnabled = currentPreferences.value?.thirdPartyEnabled
                        )
                        // Runs inside withContext, so a thrown error reaches onError through
                        // launchWithCallbacks.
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
        // Cancelling first keeps a slower earlier load from posting over a newer one.
        loadJob?.cancel()
        loadJob = launchWithCallbacks(
            onError = ::showErrorDialog,
            action = { loadPreferences() }
        )
    }

    /** The read-more link in the third-party consent's text opens the safety page. */
    fun safetyReadMoreClicked() {
        // Sets a one-shot value, so the safety page opens once per click and not again when an
        // observer comes back.
        outcomes.value = ChangeMarketingOutcome.Safety
    }

    /**
     * A switch's handler: [change] puts the flipped value into the shown preferences, which are
     * saved when the screen is left. While nothing is loaded, nothing changes.
     */
    fun onToggle(change: AccountSettingsViewState.(Boolean) -> AccountSettingsViewState): (Boolean) -> Unit = { checked ->
        currentPreferences.value = currentPreferences.value?.change(checked)
    }

    /**
     * Shows the served marketing consents as both the saved and the current preferences. Push
     * shows as on only while the system lets the app post notifications, as account settings
     * shows it.
     */
    private suspend fun loadPreferences() {
        // Read before the state is built, so the save on hide can see the real server consent even
        // when the switch is forced off.
        val consents = getCommunicationPreferencesUseCase.userRepository.loadMarketingConsents()
        storedPushConsent = consents.pushNotifications
        val systemPushEnabled = pushNotificationsEnabledUseCase()
        // Flags this screen does not use are fixed to false. For example, system push off with
        // consent true gives a switch that is unchecked, disabled and marked off in system
        // settings.
        val state = AccountSettingsViewState(
            biometricAvailable = false,
            biometricEnabled = false,
            twoFactorEnabled = false,
            newsletterEnabled = consents.newsletterMaster,
            betNotificationsVisible = false,
            betNotificationsEnabled = consents.betsNotifications,
            winningsNotificationsVisible = false,
            winningsNotificationsEnabled = consents.winningNotifications,
            jobDescriptionVisible = false,
            depositAndWithdrawalsNotificationsEnabled = consents.paymentNotifications,
            personalizationEnabled = consents.playerProfiling,
            pushNotificationsState = PushNotificationsState(
                switchCheckedState = systemPushEnabled && consents.pushNotifications,
                switchEnabledState = systemPushEnabled,
                offInSystemSettings = !systemPushEnabled,
            ),
            smsEnabled = consents.smsMarketing,
            emailEnabled = consents.emailMarketing,
            phoneEnabled = consents.phoneMarketing,
            brandMarketingEnabled = consents.brandMarketing,
            thirdPartyEnabled = consents.thirdParty,
        )
        // postValue is used because the load may finish off the main thread. Both fields get the
        // same instance, so they stay equal until a toggle replaces currentPreferences.
        savedPreferences.postValue(state)
        currentPreferences.postValue(state)
    }

    /**
     * The possible outcomes sent through outcomes.
     */
    sealed class ChangeMarketingOutcome {
        data object Back : ChangeMarketingOutcome()
        data object Safety : ChangeMarketingOutcome()
        data object Success : ChangeMarketingOutcome()
    }
}
