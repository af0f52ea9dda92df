/*
 * Screen of communication consent switches that observes four view-model streams. The state stream
 * shows each listed channel and consent type and routes its toggle back to the view model. The
 * other streams drive the progress overlay, navigation, and the localized FAQ text. findView maps
 * a ConsentChannel to its switch by enum ordinal. The push switch opens system settings when
 * notifications are blocked there.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.communications

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import auth.ConsentChannel
import app.base.BaseFragment as BaseBindingFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentMainMenuCommunicationsBinding
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsViewModel.Navigation
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.ui2.openNotificationSettings
import app.ui2.setVisible as setProgressVisible
import app.ui2.show
import app.navigation3.dismissOrPopBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.click.setDebouncedClickListener

class CommunicationsFragment :
    BaseBindingFragment<CommunicationsViewModel, FragmentMainMenuCommunicationsBinding>(
        FragmentMainMenuCommunicationsBinding::inflate,
    ) {

    override val viewModel: CommunicationsViewModel by viewModel()

    override fun observeViewModel() {
        super.observeViewModel()

        // State arrives as the consent model plus the push switch state, and each emission
        // re-binds every listed switch.
        observeInFragment(viewModel.state) { (model, switchState) ->
            with(binding) {
                model.channels.forEach { channel ->
                    val consentChannel = ConsentChannel.fromName(channel.name)
                    val button = findView(consentChannel)
                    if (button != null) {
                        button.isVisible = true
                        button.setSwitchState(
                            { isChecked -> viewModel.onChannelChanged(consentChannel, isChecked) },
                            channel.enabled,
                        )
                    }
                }

                model.types.forEach { consentType ->
                    val consentChannel = ConsentChannel.fromName(consentType.code)
                    val button = findView(consentChannel)
                    if (button != null) {
                        button.isVisible = true
                        button.setSwitchState(
                            { isChecked -> viewModel.onConsentChanged(consentChannel, isChecked) },
                            consentType.enabled,
                        )
                    }
                }

                val pushButton = consentPushNotifications
                // When push is off in system settings, toggling does nothing, and a tap asks the
                // view model to open the notification settings instead.
                if (switchState.offInSystemSettings) {
                    pushButton.setSwitchState({ }, switchState.switchCheckedState)
                    pushButton.setDebouncedClickListener(600L) {
                        viewModel.onNotificationSettingsClicked()
                    }
                } else {
                    pushButton.setSwitchState(
                        { isChecked -> viewModel.onPushNotificationsChanged(isChecked) },
                        switchState.switchCheckedState,
                    )
                    // The no-op listener replaces any earlier settings redirect, so it does not
                    // survive a later emission where system settings allow push.
                    pushButton.setDebouncedClickListener(600L) { }
                }
                // The enabled state is applied after either branch.
                pushButton.setSwitchEnabled(switchState.switchEnabledState)

                // The content appears only once a state emission has bound the switches.
                scrollView.show()
            }
        }

        observeInFragment(viewModel.progress) { showProgress ->
            binding.progressLayout.setProgressVisible(showProgress)
        }

        observeInFragment(viewModel.navigationEvent) { destination ->
            when (destination) {
                Navigation.Back -> findNavController().dismissOrPopBack(this)
                Navigation.NotificationSettings -> requireActivity().openNotificationSettings()
            }
        }

        // FAQ text is set only on a true emission and only while the fragment still has a context.
        observeInFragment(viewModel.shouldRefreshQuestions) { shouldRefresh ->
            if (shouldRefresh) {
                context?.let { context ->
                    val digitalWalletQuestion = context.getLocalizedString(R.string.mainmenu_communications_faq_digital_wallet)
                    val digitalWalletAnswer = context.getLocalizedString(R.string.mainmenu_communications_faq_digital_wallet_answer)
                    val thawingQuestion = context.getLocalizedString(R.string.mainmenu_communications_faq_thawing_version)
                    val thawingAnswer = context.getLocalizedString(R.string.mainmenu_communications_faq_thawing_version_answer)

                    // Both questions are passed first, then both answers.
                    binding.frequentlyAskedQuestions.setQuestionsAndAnswers(
                        digitalWalletQuestion,
                        thawingQuestion,
                        digitalWalletAnswer,
                        thawingAnswer,
                    )
                }
            }
        }
    }

    // Channels without a switch on this screen map to null.
    fun findView(consentChannel: ConsentChannel): AccountSettingsButton? {
        val binding = binding
        // The mapping depends on ConsentChannel declaration order. Ordinal 6 and anything past 9
        // return null, so reordering the enum changes which view each channel uses.
        return when (consentChannel.ordinal) {
            0 -> binding.consentEmailTechnicalErrors
            1 -> binding.consentEmailMonthlyStatements
            2 -> binding.consentServiceUpdates
            3 -> binding.consentAppLinks
            4 -> binding.consentMarketingEmails
            5 -> binding.consentMarketingPhoneCalls
            7 -> binding.consentMarketingSmsMessages
            8 -> binding.consentPrivacyDataProcessing
            9 -> binding.consentPushNotifications
            else -> null
        }
    }
}
