package com.pelvevan.app.screens.mainmenu.main.changemarketing

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.base.BaseBindingActivity
import base.ViewBindingFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentChangeMarketingBinding
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton
import app.accountsettings.actions.AccountSettingsViewState
import app.betting.Brand
import handlers.CheckboxState
import app.ui.lambdas2.ConfirmationClickHandler
import app.ui.lambdas2.DepositStateHandler
import app.ui.lambdas2.ForwardingFunction
import app.ui.lambdas2.JobStateHandler
import app.ui.lambdas2.NavigateToInternalWebView
import handlers.PopUpPrimaryHandler
import handlers.PopUpSecondaryHandler
import app.ui.lambdas2.SpannableTextBuilder
import app.ui.lambdas2.StateToggleHandler
import app.navigation3.SlideDirection
import navigation.SlideNavOptions
import app.navigation3.dismissOrPopBack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compose.MainMenuNavigationHandler
import app.compose.MainMenuVisibilityHandler
import app.ui2.buildSpannable
import app.ui2.getDrawableOrThrow
import app.ui2.observeInFragment
import ui.scrollToTop
import ui.setProgressVisible
import app.webview.WebViewDefaults

class ChangeMarketingFragment : ViewBindingFragment<ChangeMarketingViewModel, FragmentChangeMarketingBinding>(FragmentChangeMarketingBinding::inflate) {

    override val viewModel: ChangeMarketingViewModel by viewModel()

    private val accountSettingsViewModel: WebViewDefaults by inject()

    override fun observeViewModel() {
        super.observeViewModel()

        // pushEnabled drives the progress overlay: true shows it, false hides it.
        observeInFragment(viewModel.pushEnabled) { isActive ->
            binding.progressLayout.setProgressVisible(isActive)
        }
        observeInFragment(viewModel.outcomes) { outcome ->
            when (outcome) {
                ChangeMarketingViewModel.Navigation.SuccessOutcome -> {
                    (activity as BaseBindingActivity<*, *>).createPopUpWindow(
                        context = requireContext(),
                        anchorView = view,
                        title = formatString(R.string.generic_updated),
                        content = formatString(R.string.status_success),
                        icon = requireContext().getDrawableOrThrow(R.drawable.anim_icon_success),
                        confirmText = formatString(R.string.btn_ok),
                        confirmHandler = PopUpPrimaryHandler(this),
                        cancelHandler = PopUpSecondaryHandler(this),
                    )
                }

                ChangeMarketingViewModel.Navigation.BackOutcome -> findNavController().dismissOrPopBack(this)

                ChangeMarketingViewModel.Navigation.SafetyOutcome -> {
                    findNavController().navigate(
                        directions = NavigateToInternalWebView(accountSettingsViewModel.blankSubtitleData),
                        navOptions = navOptions(SlideNavOptions(SlideDirection.RIGHT)),
                    )
                }
            }
        }

        // Every emission rebinds all six buttons from one state, so each toggle always matches the
        // latest preferences.
        observeInFragment(viewModel.currentPreferences) { preferences: AccountSettingsViewState ->
            binding.emailNotificationsButton.bindNotificationToggle(preferences, preferences.emailEnabled, MainMenuVisibilityHandler(this))
            binding.phoneNotificationsButton.bindNotificationToggle(preferences, preferences.phoneEnabled, MainMenuNavigationHandler(this))
            binding.smsNotificationsButton.bindNotificationToggle(preferences, preferences.smsEnabled, StateToggleHandler(this))
            binding.passwordButton.setToggle(JobStateHandler(this), preferences.pushNotificationsState.checked)
            binding.profileButton.setToggle(DepositStateHandler(this), preferences.brandMarketingEnabled)
            binding.logoutButton.setToggle(ConfirmationClickHandler(this), preferences.thirdPartyEnabled)
            // Runs after each rebind, so the list returns to the top whenever preferences are
            // emitted again.
            binding.scrollView.scrollToTop()
        }
    }

    override fun initViews() {
        val safetyReadMoreText = formatString(R.string.read_our_safety)

        when (Brand.current()) {
            // Brand.Mr gets the marketing text without the read-more phrase, so no clickable span
            // is attached.
            Brand.Mr -> binding.logoutButton.setDescription(formatString(R.string.agree_marketing_sms, ""))

            else -> {
                // The same read-more string is both the format argument and the text given to the
                // span builder, so the link covers exactly that phrase.
                val logoutText = formatString(R.string.agree_marketing_sms, safetyReadMoreText)
                val spannable = logoutText.buildSpannable(
                    SpannableTextBuilder(
                        safetyReadMoreText,
                        this,
                    ) {
                        // Qualified so the call reaches the fragment's view model rather than a
                        // receiver inside the lambda.
                        this@ChangeMarketingFragment.viewModel.safetyReadMoreClicked()
                    }
                )

                binding.logoutButton.setSpanDescription(spannable)
            }
        }
    }

    companion object {

        private fun AccountSettingsButton.bindNotificationToggle(
            preferences: AccountSettingsViewState,
            state: Boolean,
            handler: (Boolean) -> Unit,
        ) {
            // Channel toggles are only usable while brand marketing is on; otherwise the button is
            // disabled and shown unchecked whatever its own stored value.
            if (preferences.brandMarketingEnabled) {
                isEnabled = true
                setToggle(ForwardingFunction(handler), state)
            } else {
                isEnabled = false
                // Handler is swapped as well, so the disabled button never forwards to the
                // channel's handler.
                setToggle(CheckboxState(), false)
            }
        }
    }
}
