/*
 * Shows the screen for a failed registration. The view model is built from the error passed in the
 * navigation arguments. Its error stream sets the HTML body text, and its email-only-source stream
 * hides or shows the back button. initViews sets up debounced back and close buttons and builds a
 * title with a clickable phone span and a mail span. Every pause posts a "loadFirstPage" fragment
 * result with shouldUpdate set to true.
 */
package com.pelvevan.app.screens.auth.register.unsuccessful

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ScrollableHeaderBinding as FragmentRegistrationUnsuccessfulBinding
import com.pelvevan.domain.models.AppError
import app.base.BaseFragment
import app.errors.ErrorMessageMapper
import app.ui.click.debounceClick
import app.ui2.buildSpannable
import app.ui2.observeInFragment as observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.registration.unsuccessful.RegistrationUnsuccessfulFragmentArgs
import app.registration.unsuccessful.RegistrationUnsuccessfulViewModel

class RegistrationUnsuccessfulFragment :
    BaseFragment<RegistrationUnsuccessfulViewModel, FragmentRegistrationUnsuccessfulBinding>(
        FragmentRegistrationUnsuccessfulBinding::inflate
    ) {

    private val args by navArgs<RegistrationUnsuccessfulFragmentArgs>()

    /**
     * The error from the navigation arguments is the view model's constructor parameter, so the
     * arguments must be readable when the view model is first accessed.
     */
    private val unsuccessfulViewModel: RegistrationUnsuccessfulViewModel by viewModel { parametersOf(args.error) }
    private val dependency: ErrorMessageMapper by inject()

    override fun onPause() {
        super.onPause()
        // This runs on every pause, including when the app goes to the background, so a listener
        // for this key can receive it more than once per visit.
        setFragmentResult("loadFirstPage", bundleOf("shouldUpdate" to true))
    }

    override val viewModel: RegistrationUnsuccessfulViewModel get() = unsuccessfulViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        observe(unsuccessfulViewModel.errorLiveData, ::onError)
        observe(unsuccessfulViewModel.isEmailOnlySource, ::onHideBack)
    }

    private fun onError(error: AppError.NetworkError) {
        // Codes 1, 2 and 3 each pick their own string; any other code, such as 0 or 422, falls to
        // the last one.
        val message = when (error.code) {
            1 -> string(2132018455)
            2 -> string(2132018456)
            3 -> string(2132018457)
            else -> string(2132018458)
        }
        // The message is parsed as HTML in legacy mode, so markup inside the string resource is
        // rendered.
        binding.bodyText.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun onHideBack(hide: Boolean) {
        binding.backButton.visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun initViews() {
        // Back navigates up and close pops the back stack; both ignore repeated taps within 600
        // ms.
        binding.backButton.debounceClick(600L) { findNavController().navigateUp() }
        binding.closeButton.debounceClick(600L) { findNavController().popBackStack() }

        // If the fragment has no context, this whole block is skipped and the title text is left
        // unset.
        context?.let { ctx ->
            val phoneText = string(2132018184)
            val supportText = string(2132018185)
            val backpressText = string(2132018186)
            val emailText = string(2132018187)

            // The phone and email texts are put into the template first, so the spans can find
            // those same substrings in the final text and highlight them.
            val toSpannable = buildSpannable(string(2132018183, phoneText, emailText)) {
                clickableSpan(
                    context = ctx,
                    highlightedText = phoneText,
                    navigator = this@RegistrationUnsuccessfulFragment
                )
                mailSpan(
                    fragment = this@RegistrationUnsuccessfulFragment,
                    text = emailText,
                    description = supportText,
                    descriptionBackPress = backpressText
                )
            }

            // The link movement method is what lets the clickable spans in the title receive taps.
            binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            binding.titleText.text = toSpannable
        }

    }
}
