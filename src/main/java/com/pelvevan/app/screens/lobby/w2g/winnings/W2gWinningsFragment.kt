/*
 * Shows a winnings amount with two consent checkboxes, a claim button and a later button. The view
 * model owns the amount, both checkbox states, the claim-enabled flag and the navigation
 * directives. `observeViewModel` routes each of these to a small observer class that writes the
 * value into the bound views. `initViews` attaches the checkbox and button callbacks to handler
 * classes that receive this fragment. `NavigationObserver` turns each directive into a dialog
 * dismissal, a web view of the terms URL, or a back step. The view model is built with parameters
 * from `WinningsValueProvider(this)`.
 */
package com.pelvevan.app.screens.lobby.w2g.winnings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account3.AppUrls
import app.base.BaseFragment
import app.clicks.debounceClicks as setOnDebouncedClick
import app.lobby.util.LobbyHelpers
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.ui2.buildSpannable
import app.ui2.observeInFragment
import app.winnings.WinningsCallbackDispatcher
import app.winnings.WinningsClickHandler
import app.winnings.W2gWinningsFragmentArgs as WinningsFragmentArgs
import app.winnings.WinningsLoadHandler
import app.winnings.WinningsTextBuilder
import app.winnings.WinningsToggleAction
import app.winnings.WinningsValueProvider
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentW2gWinningsBinding
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class W2gWinningsFragment : BaseFragment<W2gWinningsViewModel, FragmentW2gWinningsBinding>(WinningsBindingInflater) {

    override val viewModel: W2gWinningsViewModel by viewModel(parameters = WinningsValueProvider(this))

    val args: WinningsFragmentArgs by navArgs()

    override fun observeViewModel() {
        // Calling super first keeps the observers the base class registers.
        super.observeViewModel()
        observeInFragment(viewModel.amount, AmountObserver(this))
        observeInFragment(viewModel.navigation, NavigationObserver(this))
        observeInFragment(viewModel.claimButtonEnabled, ClaimButtonEnabledObserver(this))
        // The checkboxes are driven from the view model's flags, so the LiveData values, not the
        // views, decide what is shown as checked.
        observeInFragment(viewModel.claimPolicyChecked, ClaimPolicyObserver(this))
        observeInFragment(viewModel.otherPolicyChecked, OtherPolicyObserver(this))
    }

    override fun initViews() = with(binding()) {
        val consentText = formatString(R.string.location_w2g_winnings_consent_one_text)
        val privacyText = formatString(R.string.lobby_location_consent_privacy_policy_text)
        // The first consent label is built from the consent string, with the privacy policy string
        // given to `WinningsTextBuilder` to style within it.
        firstConsent.setLabel(consentText.buildSpannable(WinningsTextBuilder(privacyText, this@W2gWinningsFragment)))
        firstConsent.setOnChecked(WinningsCallbackDispatcher(this@W2gWinningsFragment, 0))
        secondConsent.setOnChecked(WinningsToggleAction(this@W2gWinningsFragment))
        // Both buttons pass the same 600 ms value to the debounced click helper.
        w2gWinningsClaimButton.setOnDebouncedClick(600L, WinningsClickHandler(this@W2gWinningsFragment))
        w2gWinningsLaterButton.setOnDebouncedClick(600L, WinningsLoadHandler(this@W2gWinningsFragment))
    }

    private class NavigationObserver(
        private val fragment: W2gWinningsFragment
    ) : (W2gWinningsViewModel.Navigation) -> Unit {

        /**
         * `when` over the sealed `Navigation` must cover every subtype, so a new directive needs a
         * branch here.
         */
        override fun invoke(directive: W2gWinningsViewModel.Navigation): Unit = with(fragment) {
            when (directive) {
                W2gWinningsViewModel.Navigation.Claim -> {
                    // Claim closes the dialog that hosts this fragment.
                    findNavController().dismissDialogFragment(this, null)
                }
                W2gWinningsViewModel.Navigation.OpenUrl -> {
                    // OpenUrl always opens the fixed terms URL, whatever triggered the event.
                    LobbyHelpers.openWebViewWithDefaults(requireContext(), AppUrls.termsUrl)
                }
                W2gWinningsViewModel.Navigation.Back -> {
                    // Back closes this screen: it pops it, or dismisses the sheet when it is the
                    // sheet's first screen.
                    findNavController().dismissOrPopBack(this)
                }
            }
        }
    }

    private class AmountObserver(
        private val fragment: W2gWinningsFragment
    ) : (BigDecimal) -> Unit {

        /**
         * The formatted amount replaces the title text, and it is called with `dropDecimal =
         * false`.
         */
        override fun invoke(amount: BigDecimal) = with(fragment.binding()) {
            titleView.text = LobbyHelpers.formatAmount(amount, dropDecimal = false)
        }
    }

    private class ClaimButtonEnabledObserver(
        private val fragment: W2gWinningsFragment
    ) : (Boolean) -> Unit {

        /**
         * The flag comes from `updateClaimButtonState`, which is true only when both consents are
         * checked.
         */
        override fun invoke(enabled: Boolean) = fragment.binding().w2gWinningsClaimButton.setValid(enabled)
    }

    private class ClaimPolicyObserver(
        private val fragment: W2gWinningsFragment
    ) : (Boolean) -> Unit {

        /**
         * Keeps the first checkbox in step with `claimPolicyChecked`.
         */
        override fun invoke(checked: Boolean) = fragment.binding().firstConsent.setChecked(checked)
    }

    private class OtherPolicyObserver(
        private val fragment: W2gWinningsFragment
    ) : (Boolean) -> Unit {

        /**
         * Keeps the second checkbox in step with `otherPolicyChecked`.
         */
        override fun invoke(checked: Boolean) = fragment.binding().secondConsent.setChecked(checked)
    }

    private object WinningsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentW2gWinningsBinding {

        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            FragmentW2gWinningsBinding.inflate(inflater, container, attach)
    }
}
