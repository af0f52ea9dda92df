/*
 * Shows the registration consent screen: two consent checkboxes with styled labels and a continue
 * button. The view model's consentsEvent supplies the fields to show. Each field is bound to its
 * entry view, labelled, and given a ConsentCheckedHandler that writes back into consentStateMap
 * and registerEnabled. Continue taps go to the view model, whose navigationEvent drives the parent
 * AuthRegisterFragment's navigation or web view. Pausing clears both boxes and invalidates the
 * button.
 */
package app.register.consent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.base.BaseFragment
import app.navigation3.SlideDirection
import app.navigation3.ToolbarNavLambda
import app.navigation3.dismissDialogFragment
import app.navigation3.popUpTo
import app.register.ToRegistrationUnsuccessful
import app.register.ToSuggestBiometric
import app.register.ToTerms
import app.ui.binding.RegisterConsentFormBinding
import app.ui.click.debounceClick
import app.ui2.ViewUtils
import app.ui2.buildSpannable
import app.ui2.observeInFragment
import app.ui2.openUrl
import app.ui2.requireValue
import auth.RegisterField
import com.pelvevan.domain.models.AppError
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterConsentFragment : BaseFragment<RegisterConsentViewModel, RegisterConsentFormBinding>(
    RegisterConsentFormBinding::inflate
) {

    override val viewModel: RegisterConsentViewModel by viewModel()

    override fun onPause() {
        super.onPause()
        // Only the views are reset here; this method leaves the stored states in consentStateMap
        // unchanged.
        binding.firstConsentEntry.setChecked(false)
        binding.secondConsentEntry.setChecked(false)
        binding.continueButton.setValid(false)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.consentsEvent.observeInFragment(this) { fields ->
            fields.forEach { field ->
                val entry: RegisterConsentEntryView? =
                    when (field) {
                        RegisterField.FirstConsent -> binding.firstConsentEntry
                        RegisterField.SecondConsent -> binding.secondConsentEntry
                        else -> null
                    }
                entry ?: return@forEach
                // The previous listener is swapped for a no-op before setChecked, so restoring the
                // saved state cannot reach ConsentCheckedHandler.
                entry.setOnChecked { }
                viewModel.consentStateMap[field]?.let { stateLiveData ->
                    entry.setChecked(stateLiveData.requireValue())
                }
                if (field is RegisterField.SecondConsent &&
                    entry == binding.secondConsentEntry
                ) {
                    // Both terms are inserted into the consent_second format string, and
                    // ConsentTextBuilder then finds and styles each one within the formatted
                    // result.
                    val secondTerm = getString(R.string.consent_second_term_text)
                    val underlinedTerm = getString(R.string.consent_second_in_first_term)
                    val fullText = getString(R.string.consent_second, underlinedTerm, secondTerm)
                    val styled = buildSpannable(
                        fullText,
                        ConsentTextBuilder(underlinedTerm, secondTerm, this),
                    )
                    entry.setLabel(styled)
                }
                if (field is RegisterField.FirstConsent &&
                    entry == binding.firstConsentEntry
                ) {
                    // Only the bold term is styled; the rest of the partial_consent string stays
                    // plain.
                    val boldTerm = getString(R.string.partial_consent_bold)
                    val full = getString(R.string.partial_consent)
                    val styled = buildSpannable(
                        full,
                        BoldLabelBuilder(boldTerm),
                    )
                    entry.setLabel(styled)
                }
                ViewUtils.refresh(entry)
                // The handler is attached last, after the state and label are in place, so later
                // toggles update consentStateMap and registerEnabled.
                entry.setOnChecked(ConsentCheckedHandler(this, field as RegisterField))
            }
            // Runs once, after every field in the event has been bound.
            ViewUtils.refresh(binding.continueButton)
        }

        // The button follows registerEnabled, which ConsentCheckedHandler recomputes on each
        // toggle.
        viewModel.registerEnabled.observeInFragment(this) { valid ->
            binding.continueButton.setValid(valid)
        }

        viewModel.navigationEvent.observeInFragment(this) { state ->
            val parent = parentFragment as? AuthRegisterFragment ?: return@observeInFragment
            when (state) {
                RegisterConsentViewModel.RegisterConsentState.SuccessState -> {
                    // On success the parent dialog is dismissed instead of navigating onward.
                    parent.findNavController().dismissDialogFragment(parent, null)
                }

                is RegisterConsentViewModel.RegisterConsentState.Unsuccessful -> {
                    parent.findNavController().navigate(
                        ToRegistrationUnsuccessful(state.error as AppError),
                        navOptions(ToolbarNavLambda(SlideDirection.RIGHT, 0)),
                    )
                }

                is RegisterConsentViewModel.RegisterConsentState.Terms -> {
                    // The terms, retry and biometric routes all pop up to this screen's
                    // destination id, inclusive.
                    parent.findNavController().navigate(
                        ToTerms(mode = state.mode),
                        popUpTo(popUpToId = R.id.registerConsentFragment, inclusive = true),
                    )
                }

                RegisterConsentViewModel.RegisterConsentState.IdleState -> {
                    // In the idle state the close URL opens either in an external app or in the
                    // parent's internal web view, depending on openExternally.
                    if (parent.viewModel.openExternally.value) {
                        // If the parent has no context, nothing is opened.
                        parent.context?.let { ctx ->
                            var urlStr = parent.analytics.value.closeData.url
                            // A "%s" placeholder receives the selected language, so a URL ending
                            // "lang=%s" with "de" becomes "lang=de". Without a placeholder the URL
                            // is used unchanged.
                            if (urlStr.contains("%s")) {
                                urlStr = String.format(urlStr, parent.viewModel.userSelectedLanguage)
                            }
                            ctx.openUrl(urlStr)
                        }
                    } else {
                        parent.openInternalWebView(parent.analytics.value.closeData)
                    }
                }

                RegisterConsentViewModel.RegisterConsentState.PendingState -> {
                    // The pending state loads refreshData rather than closeData.
                    parent.openInternalWebView(parent.analytics.value.refreshData)
                }

                RegisterConsentViewModel.RegisterConsentState.RetryState -> {
                    parent.findNavController().navigate(
                        ActionOnlyNavDirections(R.id.toRegistrationMethodSelection),
                        popUpTo(popUpToId = R.id.registerConsentFragment, inclusive = true),
                    )
                }

                is RegisterConsentViewModel.RegisterConsentState.SuggestFingerprint -> {
                    parent.findNavController().navigate(
                        ToSuggestBiometric(loginData = state.loginData),
                        popUpTo(popUpToId = R.id.registerConsentFragment, inclusive = true),
                    )
                }
            }
        }

        viewModel.errorEvent.observeInFragment(this) { error ->
            handleError(error)
        }

        viewModel.isSubmitting.observeInFragment(this) { isSubmitting ->
            binding.firstConsentEntry.setEnabled(!isSubmitting)
            binding.secondConsentEntry.setEnabled(!isSubmitting)
        }
    }

    override fun initViews() {
        // Taps go through debounceClick with a 600 ms interval before they reach
        // onContinueClicked.
        binding.continueButton.debounceClick(600L) { viewModel.onContinueClicked() }
    }
}
