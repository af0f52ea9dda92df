/*
 * Shows the user's marketing-consent switches and keeps them in step with the view model's
 * preferences state. It watches three streams: a busy flag that shows or hides the progress
 * overlay, one-shot outcomes (success pop-up, back navigation, opening the safety page) and the
 * current preferences. Each preferences emission rebinds every switch with a handler from
 * viewModel.onToggle, which takes a copy transform on AccountSettingsViewState. initViews builds
 * the third-party switch description, adding a tappable safety link for every brand except Mr.
 */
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
import app.ui.lambdas2.NavigateToInternalWebView
import app.ui2.applyClickableSpan
import app.navigation3.SlideDirection
import app.navigation.slideAnimation as SlideNavOptions
import app.navigation3.dismissOrPopBack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.buildSpannable
import app.ui2.getDrawableOrThrow
import app.ui2.observeInFragment
import ui.scrollToTop
import app.ui2.setVisible as setProgressVisible
import app.webview.WebViewDefaults

class ChangeMarketingFragment : ViewBindingFragment<ChangeMarketingViewModel, FragmentChangeMarketingBinding>(FragmentChangeMarketingBinding::inflate) {

    override val viewModel: ChangeMarketingViewModel by viewModel()

    /**
     * Injected by Koin; only its blankSubtitleData is used, as the argument for the internal web
     * view opened on the Safety outcome.
     */
    private val accountSettingsViewModel: WebViewDefaults by inject()

    override fun observeViewModel() {
        super.observeViewModel()

        // A true value shows the progress layout and false hides it.
        observeInFragment(viewModel.pushEnabled) { isActive ->
            binding.progressLayout.setProgressVisible(isActive)
        }
        observeInFragment(viewModel.outcomes) { outcome ->
            when (outcome) {
                // The pop-up has only a positive button whose action does nothing, so it just
                // closes.
                ChangeMarketingViewModel.ChangeMarketingOutcome.Success -> {
                    BaseBindingActivity.createPopUpWindow(
                        activity as BaseBindingActivity<*, *>, context = requireContext(),
                        parentView = view,
                        header = formatString(R.string.generic_updated),
                        message = formatString(R.string.status_success),
                        icon = requireContext().getDrawableOrThrow(R.drawable.anim_icon_success),
                        positiveButtonText = formatString(R.string.btn_ok), negativeButtonText = null,
                        positiveAction = {},
                        negativeAction = null,
                    )
                }

                ChangeMarketingViewModel.ChangeMarketingOutcome.Back -> findNavController().dismissOrPopBack(this)

                ChangeMarketingViewModel.ChangeMarketingOutcome.Safety -> {
                    // Opens the internal web view with a slide-from-right animation.
                    findNavController().navigate(
                        directions = NavigateToInternalWebView(accountSettingsViewModel.blankSubtitleData),
                        navOptions = navOptions(SlideNavOptions(SlideDirection.RIGHT)),
                    )
                }
            }
        }

        // Every emission rebinds all six switches, so the switches always show the latest state
        // rather than local toggling.
        observeInFragment(viewModel.currentPreferences) { preferences: AccountSettingsViewState ->
            binding.emailNotificationsButton.bindNotificationToggle(preferences, preferences.emailEnabled, viewModel.onToggle { copy(emailEnabled = it) })
            binding.phoneNotificationsButton.bindNotificationToggle(preferences, preferences.phoneEnabled, viewModel.onToggle { copy(phoneEnabled = it) })
            binding.smsNotificationsButton.bindNotificationToggle(preferences, preferences.smsEnabled, viewModel.onToggle { copy(smsEnabled = it) })
            // The nested copy replaces only switchCheckedState and keeps the other
            // push-notification fields.
            binding.passwordButton.setSwitchState(viewModel.onToggle { copy(pushNotificationsState = pushNotificationsState.copy(switchCheckedState = it)) }, preferences.pushNotificationsState.switchCheckedState)
            // Brand marketing sets email, phone and SMS to the same value, so turning it off also
            // clears all three channels.
            binding.profileButton.setSwitchState(viewModel.onToggle { copy(brandMarketingEnabled = it, emailEnabled = it, phoneEnabled = it, smsEnabled = it) }, preferences.brandMarketingEnabled)
            binding.logoutButton.setSwitchState(viewModel.onToggle { copy(thirdPartyEnabled = it) }, preferences.thirdPartyEnabled)
            // Scrolls back to the top after each rebind.
            binding.scrollView.scrollToTop()
        }
    }

    override fun initViews() {
        val safetyReadMoreText = formatString(R.string.read_our_safety)

        // Mr gets the plain consent text with no link inserted; every other brand embeds the
        // safety text as a clickable span.
        when (Brand.current()) {
            Brand.Mr -> binding.logoutButton.setDescription(formatString(R.string.agree_marketing_sms, ""))

            else -> {
                val logoutText = formatString(R.string.agree_marketing_sms, safetyReadMoreText)
                val spannable = logoutText.buildSpannable {
                    applyClickableSpan(safetyReadMoreText, { isUnderlineText = false; color = requireContext().getColor(R.color.lightBlue) }) {
                        // The explicit label reaches the fragment's viewModel from inside the
                        // span-building lambda.
                        this@ChangeMarketingFragment.viewModel.safetyReadMoreClicked()
                    }
                }

                binding.logoutButton.setSpanDescription(spannable)
            }
        }
    }

    companion object {

        /**
         * While brand marketing is off, the channel switch is disabled and forced off with a no-op
         * handler, whatever its stored value; for example, brandMarketingEnabled false and
         * emailEnabled true still shows email as off and untappable.
         */
        private fun AccountSettingsButton.bindNotificationToggle(
            preferences: AccountSettingsViewState,
            state: Boolean,
            handler: (Boolean) -> Unit,
        ) {
            if (preferences.brandMarketingEnabled) {
                isEnabled = true
                setSwitchState(handler, state)
            } else {
                isEnabled = false
                setSwitchState({}, false)
            }
        }
    }
}
