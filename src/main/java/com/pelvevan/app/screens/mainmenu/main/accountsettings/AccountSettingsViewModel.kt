/*
 * Backs the account settings screen: it loads the user's status to choose a settings layout,
 * builds the switch states shown on the screen, and turns taps into navigation events or
 * background work. The init block picks the layout once, from a load that may use the cache.
 * observeState rebuilds uiState from a remote load each time the screen is shown, biometrics are
 * turned off or the PIN flow succeeds. onAction routes row taps to the same click and toggle
 * methods, which either post a Destination to navigationEvent or start work through
 * launchWithCallbacks, using action objects built from this view model.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import androidx.lifecycle.MutableLiveData
import app.account2.isValidatorVerified
import app.account3.AccountScreenConfig
import app.account3.AccountSettingsConfig
import app.accountsettings.actions.AccountSettingsViewState
import app.accountsettings.actions.BiometricPromptRequest
import app.accountsettings.actions.EmitFlagState0Lambda
import app.accountsettings.actions.EmitFlagState0ResetLambda
import app.accountsettings.actions.EmitFlagState1Lambda
import app.accountsettings.actions.EmitFlagState2Lambda
import app.accountsettings.actions.EmitFlagState4Lambda
import app.accountsettings.actions.EmitFlagState5Lambda
import app.accountsettings.actions.EmitFlagState6Lambda
import app.accountsettings.actions.SettingsErrorCollector
import app.accountsettings.actions.SettingsFailureCollector
import app.accountsettings.actions.biometricToggleLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.accountsettings.actions.PushNotificationsState
import app.analytics2.AnalyticsTracker
import app.auth3.BiometricDataClearer
import app.auth3.BiometricLoginHandler
import app.auth3.BiometricSessionHolder
import app.auth3.LogoutUseCase2 as LogoutUseCase
import app.auth3.PinVerifier
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import kotlinx.coroutines.Job
import app.model.AnalyticsEvent
import app.model.CachePolicy
import app.model.MarketingConsents
import app.session3.AuthUseCaseG as GetUserLoginDataUseCase
import app.session3.LoadDataPolicyUseCase as GetUserStatusUseCase
import app.session3.LoginHandler
import app.session3.SessionSyncUseCase
import app.session3.UserRepoHolderI as Disable2faUseCase
import app.session3.UserRepoHolderR as GetCommunicationPreferencesUseCase
import app.settings.model.AccountSettingsEntry
import app.settings.model.AccountSettingsEntry.SectionAction
import app.settings.model.AccountSettingsStructure
import app.usecase.AuthRepoWrapper
import app.usecase.SystemSettingsHolder
import app.auth3.BiometricCipherResolver
import app.auth3.BiometricPromptHolder
import kotlinx.coroutines.flow.first
import app.platform.ItsmeLoginProvider
import app.livedata.SingleLiveEvent
import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import com.pelvevan.domain.models.auth.LoginData
import javax.crypto.Cipher

/**
 * Parameters declared with val or private val become properties; the public ones can be read by
 * the action objects and coroutine classes that take this view model as their argument.
 */
class AccountSettingsViewModel(
    getBiometricStateUseCase: BiometricPromptHolder,
    getBiometricUserStateUseCase: BiometricCipherResolver,
    val clearBiometricDataUseCase: BiometricDataClearer,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    val getUserLoginDataUseCase: GetUserLoginDataUseCase,
    val getEncryptionCipherUseCase: BiometricSessionHolder,
    val storeLoginDataUsingBiometricUseCase: BiometricLoginHandler,
    val enable2faUseCase: LoginHandler,
    val disable2faUseCase: Disable2faUseCase,
    val sendForgotPasswordEmailUseCase: AuthRepoWrapper,
    getCommunicationPreferencesUseCase: GetCommunicationPreferencesUseCase,
    val updateCommunicationPreferencesUseCase: SessionSyncUseCase,
    private val areSystemPushNotificationsEnabledUseCase: SystemSettingsHolder,
    val analyticsManager: AnalyticsTracker,
    private val accountSettingsUIConfig: AccountScreenConfig,
    val logoutUseCase: LogoutUseCase,
    getStoredHashedPinIdUseCase: PinVerifier,
    @JvmField val accountSettingsUiConfig: AccountSettingsConfig,
    private val itsmeLoginProvider: ItsmeLoginProvider,
): BaseViewModel() {
    /**
     * Holds the job of the latest observeState load; observeState cancels it before starting
     * another, so repeated calls leave only the newest load active.
     */
    var collectJob: Job? = null
    /**
     * Read once when the view model is built, so later changes in provider availability do not
     * show here.
     */
    val isItsmeEnabled = itsmeLoginProvider.isAvailable()
    /**
     * Written by observeState's progress callback with the flag launchWithCallbacks passes to it,
     * not from the biometric state inside uiState.
     */
    val biometricEnabled = MutableLiveData<Boolean>()
    val uiState = MutableLiveData<AccountSettingsViewState>()
    val errorEvent2 = SingleLiveEvent<Throwable>()

    val dataErrorEvent = SingleLiveEvent<Throwable>()

    /**
     * Carries a cipher paired with login data as a one-off event for an observer to consume.
     */
    val biometricCipherEvent = SingleLiveEvent<Pair<Cipher, LoginData>>()
    val generalErrorEvent = SingleLiveEvent<Throwable>()
    @JvmField
    val navigationEvent = SingleLiveEvent<Destination>()

    /**
     * Starts as false and is set to false again in init.
     */
    val biometricToggle = MutableLiveData(false)

    /**
     * Holds the layout chosen by resolveAccountSettingsConfig; it is set from init and not changed
     * elsewhere in this class.
     */
    val userStatus = MutableLiveData<AccountSettingsStructure>()

    /**
     * Screens the host can be asked to open: the objects are fixed targets, while ResetPassword
     * and Enter2faCode carry the email or flow type the next screen needs.
     */
    sealed interface Destination {
        data object AppSettings : Destination
        data object ChangePassword : Destination
        data object ChangePhone : Destination
        data object ChangeAddress : Destination
        data object Communications : Destination
        data object ConfirmPin : Destination
        data object PersonalData : Destination
        data object PersonalDetails : Destination
        data object PersonalDetailsInfo : Destination
        data object SyriNo : Destination
        data object DeleteAccount : Destination
        data object UploadDocuments : Destination
        data object Logout : Destination
        data object ChangeMarketing : Destination
        data object RemoteGambling : Destination
        data object JobDescription : Destination
        data class ResetPassword(val email: String) : Destination
        data class Enter2faCode(val flowType: FlowType) : Destination
    }

    init {
        // Tracked once per view model instance, not each time the screen is shown.
        analyticsManager.trackEvent(AnalyticsEvent.AccountSettingsViewed)

        biometricToggle.setValue(false)
        // The layout is chosen only here; unlike observeState, this load may be answered from
        // cache, and no error handler is passed.
        launchWithCallbacks(
            action = {
                userStatus.setValue(resolveAccountSettingsConfig())
            }
        )
    }

    override fun onScreenShown() {
        // Each show starts a fresh remote load, replacing any load still running.
        observeState()
    }

    override fun onScreenHidden() {
    }

    fun onLogoutClick() {
        // Logout runs as a coroutine object given this view model, with its progress reported
        // through biometricToggleLambda.
        launchWithCallbacks(onProgressChanged = biometricToggleLambda(this), action = { LogoutCoroutine(this@AccountSettingsViewModel).run() })
    }

    /** Enabling asks for the biometric prompt; disabling clears the stored biometric data. */
    fun onBiometricChange(enable: Boolean) {
        if (enable) {
            // The prompt request runs on the IO dispatcher in viewModelScope and is invoked with
            // the coroutine scope; uiState is not reloaded on this branch.
            viewModelScope.launch(Dispatchers.IO) { BiometricPromptRequest(this@AccountSettingsViewModel)(this) }
        } else {
            clearBiometricDataUseCase.clearBiometricData()
            // Reloading right after clearing rebuilds the switches from fresh data.
            observeState()
        }
    }

    fun onTwoFactorSwitched(enable: Boolean) {
        // Failures go to SettingsFailureCollector, while the password flow uses
        // SettingsErrorCollector.
        launchWithCallbacks(onError = SettingsFailureCollector(this), action = { TwoFactorToggleCoroutine(this@AccountSettingsViewModel, enable).run() })
    }

    fun onPasswordChangeClick() {
        launchWithCallbacks(
            onProgressChanged = biometricToggleLambda(this),
            onError = SettingsErrorCollector(this),
            action = { ChangeLoginCoroutine(this@AccountSettingsViewModel).run() },
        )
    }

    fun toggleEmailNotifications(enabled: Boolean) {
        // Of the notification toggles, only this one passes an error handler, so its failures open
        // the error dialog; the others pass only their action.
        launchWithCallbacks(onError = ::showErrorDialog, action = EmitFlagState0Lambda(this, enabled))
    }

    fun toggleSmsNotifications(enabled: Boolean) {
        launchWithCallbacks(action = EmitFlagState1Lambda(this, enabled))
    }

    fun setPushNotifications(enabled: Boolean) {
        launchWithCallbacks(action = EmitFlagState2Lambda(this, enabled))
    }

    /** The newsletter switch shows the email marketing consent, so it sends the email field. */
    fun onMarketingNotificationsToggled(enabled: Boolean) {
        launchWithCallbacks(action = EmitFlagState0ResetLambda(this, enabled))
    }

    fun onPaymentNotificationsToggled(enabled: Boolean) {
        launchWithCallbacks(action = EmitFlagState4Lambda(this, enabled))
    }

    fun onBonusesNotificationsToggled(enabled: Boolean) {
        launchWithCallbacks(action = EmitFlagState5Lambda(this, enabled))
    }

    fun onDepositAndWithdrawalsEnabledSwitched(enabled: Boolean) {
        launchWithCallbacks(action = EmitFlagState6Lambda(this, enabled))
    }

    /**
     * postValue lets these be called from any thread; the value reaches observers on the main
     * thread, and two quick posts may deliver only the last.
     */
    fun onPhoneChangeClick() = navigationEvent.postValue(Destination.ChangePhone)

    fun onChangePhoneNumberClick() = navigationEvent.postValue(Destination.ChangePhone)

    fun onEmailAddressChange() = navigationEvent.postValue(Destination.ChangeAddress)

    fun onDeleteAccountClick() = navigationEvent.postValue(Destination.DeleteAccount)

    fun onJobDescriptionClick() = navigationEvent.postValue(Destination.JobDescription)

    fun onCommunicationsClick() = navigationEvent.postValue(Destination.Communications)

    fun onSyriNoClick() = navigationEvent.postValue(Destination.SyriNo)

    fun onPersonalDetailsInfoClick() = navigationEvent.postValue(Destination.PersonalDetailsInfo)

    fun onLanguageClick() = navigationEvent.postValue(Destination.ChangeMarketing)

    fun onPersonalDataClick() = launchDebounced { navigationEvent.postValue(Destination.PersonalData) }

    /** The Compose rows: each action row opens its screen or flips its switch. */
    fun onAction(action: AccountSettingsAction) {
        when (action) {
            AccountSettingsAction.LogoutAction -> onLogoutClick()
            is AccountSettingsAction.MenuItemClickedAction -> when ((action.item as? AccountSettingsEntry.ActionItem)?.kind) {
                SectionAction.PERSONAL_DETAILS -> navigationEvent.postValue(Destination.PersonalDetails)
                SectionAction.CHANGE_PASSWORD -> onPasswordChangeClick()
                SectionAction.CHANGE_PHONE -> onPhoneChangeClick()
                SectionAction.CHANGE_ADDRESS -> onEmailAddressChange()
                SectionAction.COMMUNICATIONS -> onCommunicationsClick()
                SectionAction.PERSONAL_DATA -> onPersonalDataClick()
                SectionAction.CHANGE_MARKETING -> navigationEvent.postValue(Destination.ChangeMarketing)
                SectionAction.UPLOAD_DOCUMENTS -> navigationEvent.postValue(Destination.UploadDocuments)
                // The switch asks for the opposite of its current state; with no uiState yet, null
                // != true is true, so the first tap asks to enable.
                SectionAction.TWO_FACTOR -> onTwoFactorSwitched(uiState.value?.twoFactorEnabled != true)
                SectionAction.BIOMETRIC_LOGIN -> onBiometricChange(uiState.value?.biometricEnabled != true)
                SectionAction.DELETE_ACCOUNT -> onDeleteAccountClick()
                SectionAction.LOGOUT -> onLogoutClick()
                SectionAction.NONE, null -> Unit
            }
        }
    }

    /** After the PIN is confirmed the settings are reloaded. */
    fun onChangePinSuccess() = observeState()

    fun observeState() {
        // Cancelling first means a reload started by a toggle replaces one started by
        // onScreenShown.
        collectJob?.cancel()
        collectJob = launchWithCallbacks(
            onProgressChanged = {
                biometricEnabled.setValue(it)
            },
            onError = ::showErrorDialog,
            action = {

                val userStatus = getUserStatusUseCase.loadDataPolicy(CachePolicy.REMOTE).first()
                val canAuthenticate = userStatus.authenticationEnabled;

                // Consents are not fetched here; the defaults are shown
                val mktConsent = MarketingConsents()
                when {
                    // When authentication is enabled, stored biometric data is cleared on every
                    // reload.
                    canAuthenticate -> clearBiometricDataUseCase.clearBiometricData()
                }

                val pushNotifications = if (areSystemPushNotificationsEnabledUseCase.systemSettingsProvider.isEnabled()) {
                    PushNotificationsState(
                        switchCheckedState = mktConsent.pushNotifications,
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

                val accountSettingsViewState = AccountSettingsViewState(
                    biometricAvailable = false,
                    biometricEnabled = false,
                    twoFactorEnabled = canAuthenticate,
                    newsletterEnabled = mktConsent.emailMarketing,
                    betNotificationsVisible = false,
                    betNotificationsEnabled = mktConsent.betsNotifications,
                    winningsNotificationsVisible = false,
                    winningsNotificationsEnabled = mktConsent.winningNotifications,
                    jobDescriptionVisible = false,
                    depositAndWithdrawalsNotificationsEnabled = mktConsent.paymentNotifications,
                    personalizationEnabled = mktConsent.playerProfiling,
                    pushNotificationsState = pushNotifications,
                    smsEnabled = mktConsent.smsMarketing,
                    emailEnabled = mktConsent.emailMarketing,
                    phoneEnabled = mktConsent.phoneMarketing,
                    brandMarketingEnabled = mktConsent.brandMarketing,
                    thirdPartyEnabled = mktConsent.thirdParty,
                )
                uiState.postValue(accountSettingsViewState)
            }
        )
    }

    /**
     * Both checks must pass for the security layout; for example, a status that passes
     * isValidatorVerified but has verified set to false gets personalDetailsScreen.
     */
    private suspend fun resolveAccountSettingsConfig(): AccountSettingsStructure {
        val userStatus = getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        return if (userStatus.isValidatorVerified() && userStatus.verified) {
            accountSettingsUIConfig.securityScreen
        } else {
            accountSettingsUIConfig.personalDetailsScreen
        }
    }
}
