/*
 * Binds the account-settings screen to AccountSettingsViewModel: initViews sets up brand-specific
 * views, observeViewModel subscribes handlers to the view model's streams, and each handler turns
 * an emission into view changes, an error display, a biometric prompt or navigation. onState
 * rebinds every switch and click handler from a whole view state each time it fires, and each user
 * action is passed straight back to a view-model method. Cipher events build a biometric prompt
 * whose callback receives the cipher and login data. Navigation events map to navigation actions,
 * the system notification settings, a PIN bottom sheet, or closing the enclosing main-menu sheet
 * on logout.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import auth.AuthBottomSheet
import app.base.BaseFragment
import app.betting.Brand
import app.clicks.debounceClicks as clickWithDebounce
import com.pelvevan.app.databinding.FragmentMainMenuAccountSettingsBinding
import com.pelvevan.app.screens.auth.enter2faCode.SuccessAction
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel.Destination as Navigation
import com.pelvevan.app.screens.pdf.PdfType
import com.pelvevan.domain.models.ChangePasswordFlow
import com.pelvevan.domain.models.JobDescriptionStrategyType
import app.ui2.getLocalizedString
import app.ui2.gone
import app.ui2.observeInFragment
import app.ui2.openNotificationSettings
import app.ui2.show as visible
import app.ui2.setVisible as visibleIf
import javax.crypto.Cipher
import navigation.navigateWithAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.accountsettings.actions.AccountSettingsBiometricCallback
import app.accountsettings.actions.AccountSettingsComposableWrapper
import app.accountsettings.actions.AccountSettingsViewState
import com.pelvevan.domain.models.auth.LoginData
import app.accountsettings.actions.AccountSettingsToPdfDirections
import app.accountsettings.actions.ToEnter2FaCodeDirections
import app.accountsettings.actions.ToJobDescriptionDirections
import app.accountsettings.actions.ToResetPasswordSuccessDirections
import app.accountsettings.actions.ToSetNewPasswordDirections

class AccountSettingsFragment :
    BaseFragment<AccountSettingsViewModel, FragmentMainMenuAccountSettingsBinding>(
        FragmentMainMenuAccountSettingsBinding::inflate
    ) {

    /**
     * Null until the first cipher event, then replaced by a new prompt on each later event; only
     * onShowBiometricPrompt writes it.
     */
    var biometricPrompt: BiometricPrompt? = null

    /**
     * Koin's viewModel delegate resolves the instance lazily, scoped to this fragment, so it is
     * first created when an observer or click handler touches it.
     */
    override val viewModel: AccountSettingsViewModel by viewModel()

    /**
     * Shared by the email, SMS and push rows so their checked state comes from the view state and
     * each change is forwarded to the given callback.
     */
    fun setToggleButton(button: AccountSettingsButton, enabled: Boolean, onToggle: (Boolean) -> Unit) {
        button.setSwitchState(
            onStateChanged = { isEnabled -> onToggle(isEnabled) },
            isSwitchChecked = enabled
        )
    }

    /**
     * Three separate error streams all end in handleError, while biometricEnabled drives only the
     * progress overlay, not the biometric switch.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.biometricEnabled.observeInFragment(this, ::onProgress)
        viewModel.uiState.observeInFragment(this, ::onState)
        viewModel.errorEvent2.observeInFragment(this, ::onBiometricError)
        viewModel.dataErrorEvent.observeInFragment(this, ::onTwoFactor)
        viewModel.generalErrorEvent.observeInFragment(this, ::onRequestChangePasswordError)
        viewModel.biometricCipherEvent.observeInFragment(this, ::onShowBiometricPrompt)
        viewModel.navigationEvent.observeInFragment(this, ::onNavigation)
        // Rebinds only the biometric switch's checked state and listener; its visibility and
        // enabled flag are left as the last onState call set them.
        viewModel.biometricToggle.observeInFragment(this) { isEnabled ->
            binding.biometricButton.setSwitchState(
                onStateChanged = { enabled -> viewModel.onBiometricChange(enabled) },
                isSwitchChecked = isEnabled
            )
        }
    }

    override fun initViews() {
        val binding = binding
        // The brand at ordinal 0 shows the Compose section, all others use the logout button
        when (Brand.current().ordinal) {
            0 -> {
                binding.composeView.setContent {
                    AccountSettingsComposableWrapper(this@AccountSettingsFragment)()
                }
            }

            else -> {
                binding.logoutButton.run {
                    isVisible = true
                    // Taps within 600 ms of each other count once, so a double tap does not start
                    // logout twice; the same window is used for every debounced row.
                    clickWithDebounce(600L) {
                        viewModel.onLogoutClick()
                    }
                }
                // Only this branch hides the change-phone row; under the ordinal-0 brand it keeps
                // its layout visibility and onState still binds its click.
                binding.changePhoneNumberButton.isVisible = false
            }
        }
    }

    private fun onProgress(isLoading: Boolean) {
        binding.progressLayout.visibleIf(isLoading)
    }

    /**
     * Runs on every state emission and reapplies all listeners and checked states, so a switch
     * shows the view model's value and not a leftover local toggle.
     */
    private fun onState(uiState: AccountSettingsViewState) {
        with(binding) {
            betsButton.isVisible = uiState.betNotificationsVisible
            winningsButton.isVisible = uiState.winningsNotificationsVisible
            changeJobDescriptionButton.isVisible = uiState.jobDescriptionVisible

            when {
                // The isItsmeEnabled flag wins over everything else: the biometric row is hidden
                // even when uiState reports biometrics as available.
                viewModel.isItsmeEnabled -> biometricButton.gone()
                uiState.biometricAvailable -> {
                    biometricButton.let { button ->
                        button.setSwitchState(
                            onStateChanged = { isEnabled -> viewModel.onBiometricChange(isEnabled) },
                            isSwitchChecked = uiState.biometricEnabled
                        )
                        // Biometrics and two-factor lock each other out. With twoFactorEnabled
                        // true and biometricEnabled false, the biometric switch is shown but
                        // disabled, while the two-factor switch stays enabled and checked.
                        button.isEnabled = !uiState.twoFactorEnabled
                        button.visible()
                    }
                }

                else -> biometricButton.gone()
            }

            saveButton.run {
                setSwitchState(
                    onStateChanged = { isEnabled -> viewModel.onTwoFactorSwitched(isEnabled) },
                    isSwitchChecked = uiState.twoFactorEnabled
                )

                // The reverse lock: an enabled biometric login disables the two-factor switch
                // until biometrics are turned off.
                isEnabled = !uiState.biometricEnabled
            }

            phoneButton.setOnClick { viewModel.onPhoneChangeClick() }

            deleteButton.setOnClick { viewModel.onDeleteAccountClick() }

            changeJobDescriptionButton.setOnClick { viewModel.onJobDescriptionClick() }

            profileButton.setSwitchState(
                onStateChanged = { isEnabled -> viewModel.onMarketingNotificationsToggled(isEnabled) },
                isSwitchChecked = uiState.newsletterEnabled
            )

            betsButton.setSwitchState(
                onStateChanged = { isEnabled -> viewModel.onPaymentNotificationsToggled(isEnabled) },
                isSwitchChecked = uiState.betNotificationsEnabled
            )

            winningsButton.setSwitchState(
                onStateChanged = { isEnabled -> viewModel.onBonusesNotificationsToggled(isEnabled) },
                isSwitchChecked = uiState.winningsNotificationsEnabled
            )

            documentsButton.setSwitchState(
                onStateChanged = { isEnabled -> viewModel.onDepositAndWithdrawalsEnabledSwitched(isEnabled) },
                isSwitchChecked = uiState.depositAndWithdrawalsNotificationsEnabled
            )

            addressButton.setOnClick { viewModel.onEmailAddressChange() }

            setToggleButton(emailNotificationsButton, uiState.emailEnabled) { isEnabled ->
                viewModel.toggleEmailNotifications(isEnabled)
            }

            setToggleButton(smsNotificationsButton, uiState.smsEnabled) { isEnabled ->
                viewModel.toggleSmsNotifications(isEnabled)
            }

            uiState.pushNotificationsState.let { notificationsState ->
                emailButton.run {
                    // offInSystemSettings picks both the description text and which of the two
                    // bindings below the row gets.
                    val message = if (notificationsState.offInSystemSettings) {
                        context.getLocalizedString(2132018372)
                    } else {
                        context.getLocalizedString(2132018371)
                    }
                    setDescription(message)
                    if (notificationsState.offInSystemSettings) {
                        // While notifications are off at system level, switch changes are ignored
                        // and a tap on the row opens the system notification settings instead.
                        setSwitchState(
                            onStateChanged = { },
                            isSwitchChecked = notificationsState.switchCheckedState
                        )
                        clickWithDebounce(600L) {
                            requireActivity().openNotificationSettings()
                        }
                    } else {
                        // Only when the system allows notifications does toggling reach
                        // setPushNotifications.
                        setToggleButton(this, notificationsState.switchCheckedState) { isEnabled ->
                            viewModel.setPushNotifications(isEnabled)
                        }
                        clickWithDebounce(600L) { }
                    }
                    // Applied after either branch, so switchEnabledState alone decides whether the
                    // switch can be used, whatever its checked state.
                    setSwitchEnabled(notificationsState.switchEnabledState)
                }
            }

            // deleteAccountButton and deleteButton both call onDeleteAccountClick; only this one
            // is debounced.
            deleteAccountButton.clickWithDebounce(600L) {
                viewModel.onDeleteAccountClick()
            }

            communicationsButton.clickWithDebounce(600L) {
                viewModel.onCommunicationsClick()
            }

            limitsButton.setOnClick { viewModel.onSyriNoClick() }

            changePhoneNumberButton.setOnClick { viewModel.onChangePhoneNumberClick() }

            pinButton.setOnClick { viewModel.onPersonalDetailsInfoClick() }

            languageButton.setOnClick { viewModel.onLanguageClick() }

            personalDataButton.setOnClick { viewModel.onPersonalDataClick() }
            passwordButton.setOnClick { viewModel.onPasswordChangeClick() }

            // The scroll view is made visible only here, so it is shown once a view state has been
            // bound.
            scrollView.visible()
        }
    }

    private fun onBiometricError(error: Throwable) {
        handleError(error)
    }

    private fun onTwoFactor(error: Throwable) {
        handleError(error)
    }

    private fun onRequestChangePasswordError(error: Throwable) {
        handleError(error)
    }

    private fun onShowBiometricPrompt(cipherPair: Pair<Cipher, LoginData>) {
        // A new prompt is built for each cipher event, so its callback gets that event's login
        // data.
        biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            AccountSettingsBiometricCallback(this, cipherPair)
        )
        // Confirmation is off, so a passive biometric match completes without an extra tap.
        // BiometricPrompt needs a negative button text whenever device-credential fallback is not
        // allowed, or build throws.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(formatString(2132018925))
            .setDescription(formatString(2132017474))
            .setConfirmationRequired(false)
            .setNegativeButtonText(formatString(2132017347))
            .build()
        // Wrapping the cipher in a CryptoObject lets the callback get that cipher back, unlocked
        // for use, once authentication succeeds.
        biometricPrompt?.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipherPair.first))
    }

    /**
     * Each destination produces exactly one effect; most go through navigateWithAnimation on this
     * fragment's nav controller.
     */
    private fun onNavigation(navigation: Navigation) {
        when (navigation) {
            Navigation.ChangePassword -> {
                findNavController().navigateWithAnimation(
                    ToSetNewPasswordDirections(SetNewPasswordArgs())
                )
            }

            Navigation.ChangeAddress -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361859))

            Navigation.ChangePhone -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361861))

            Navigation.ChangeMarketing -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361860))

            is Navigation.ResetPassword -> {
                // The email carried by the event goes to the success screen, with the flow marked
                // as a change and not a reset.
                findNavController().navigateWithAnimation(
                    ToResetPasswordSuccessDirections(navigation.email, ChangePasswordFlow.CHANGE)
                )
            }

            is Navigation.Enter2faCode -> {
                // SuccessAction.BACK is passed with the event's flow type, together with a fixed
                // 0.
                findNavController().navigateWithAnimation(
                    ToEnter2FaCodeDirections(navigation.flowType, SuccessAction.BACK, 0)
                )
            }

            Navigation.PersonalDetails -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131363557))

            Navigation.PersonalData -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131363556))

            Navigation.JobDescription -> {
                findNavController().navigateWithAnimation(
                    ToJobDescriptionDirections(JobDescriptionStrategyType.EDIT)
                )
            }

            // Opens the system notification settings instead of navigating, as the push row does
            // while notifications are off at system level.
            Navigation.AppSettings -> requireActivity().openNotificationSettings()

            Navigation.DeleteAccount -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361863))

            Navigation.Communications -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361862))

            Navigation.Logout -> {
                // The main-menu sheet is expected two levels up, as the parent of this fragment's
                // parent; if it is anything else, logout has no visible effect here.
                val sheet = parentFragment?.parentFragment as? MainMenuBottomSheet
                if (sheet != null) {
                    // The completion callback runs before the sheet closes.
                    // dismissAllowingStateLoss lets the dismissal go through even after the
                    // activity state has been saved.
                    sheet.logoutCompleted?.invoke()
                    sheet.dismissAllowingStateLoss()
                }
            }

            Navigation.UploadDocuments -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361866))

            Navigation.SyriNo -> {
                findNavController().navigateWithAnimation(
                    // The brand at ordinal 2 has its own play limits destination
                    when (Brand.current().ordinal) {
                        2 -> ActionOnlyNavDirections(2131363571)
                        else -> ActionOnlyNavDirections(2131363560)
                    }
                )
            }

            // The PDF file name is a formatted string with ".pdf" appended; the document type is
            // fixed to RemoteGamblingContract.
            Navigation.RemoteGambling -> {
                getString(2132018849)
                findNavController().navigateWithAnimation(
                    AccountSettingsToPdfDirections(
                        PdfType.RemoteGamblingContract,
                        "${formatString(2132018485)}.pdf"
                    )
                )
            }

            Navigation.ConfirmPin -> {
                // Shown on the activity's fragment manager rather than this fragment's child
                // manager, and the PIN change is reported to the view model only through
                // onCompleted.
                AuthBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    AuthBottomSheet.Kind.CONFIRM_PIN,
                    onCompleted = { viewModel.onChangePinSuccess() }
                )
            }

            Navigation.PersonalDetailsInfo -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361865))
        }
    }
}
