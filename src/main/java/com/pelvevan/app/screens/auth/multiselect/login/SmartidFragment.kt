/*
 * Runs the Smart-ID personal code screen for the login, registration and other flows, with the
 * flow mode taken from the navigation arguments. initViews lays out the country picker, code field
 * and buttons by that mode and sends back, login and close taps to the view model.
 * observeViewModel subscribes to navigation events, code validation, country picker visibility and
 * the title, and handleNavigation turns each event into a navigation controller call. Failures
 * surface as a message dialog whose text depends on the view model's mode.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.auth.login.SmartidFragmentArgs
import app.auth.login.SmartidTextWatcher
import app.auth.login.ToCodeOtherModeAction
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation.slideAnimation
import app.ui.PickerFieldFactory
import app.util.ClickDebouncer
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentSmartidBinding
import app.base.BaseBindingActivity as BaseActivity
import app.base.BaseFragment
import com.pelvevan.featurecommon.view.CommonPickerField
import app.validation.ValidationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SmartidFragment :
    BaseFragment<SmartIdViewModel, FragmentSmartidBinding>(FragmentSmartidBinding::inflate) {

    /**
     * Read lazily from the fragment arguments; its mode decides both how the view model is built
     * and how the layout is set up.
     */
    val navArgs: SmartidFragmentArgs by navArgs()

    /**
     * The mode is handed to the view model as a Koin parameter, so the first read of viewModel
     * needs the fragment arguments to be in place.
     */
    override val viewModel: SmartIdViewModel by viewModel {
        parametersOf(navArgs.mode)
    }

    override fun initViews() {
        binding.apply {
            val ctx = requireContext()
            countryPicker.setConfig(
                PickerFieldFactory.createPickerField(
                    context = ctx,
                    label = ctx.getLocalizedString(R.string.select_country_hint),
                    mode = CommonPickerField.PickerMode.INTERNAL,
                    startIconResource = R.drawable.flag_est
                )
            )
            codeField.setListener(SmartidTextWatcher(this@SmartidFragment))
            codeField.setNextFocus(loginButton)
            // Prefills the field from the code the view model already holds, so a code entered
            // before the view was rebuilt is shown again.
            viewModel.codeText.value?.let {
                codeField.setValue(null, it)
            }
            // Back, login and close taps all go through ClickDebouncer with the same 600 value, so
            // each button has the same debounce setting.
            ClickDebouncer.debounceClick(backButton, 600) { viewModel.onBackClicked() }
            val buttonText: String
            // Login gets the log-in label with the information text hidden; Registration gets the
            // done label with it shown; any other mode gets done with it hidden.
            when (navArgs.mode) {
                FlowMode.Login -> {
                    buttonText = formatString(R.string.log_in)
                    informationTextView.isVisible = false
                }

                FlowMode.Registration -> {
                    buttonText = formatString(R.string.done)
                    informationTextView.isVisible = true
                }

                else -> {
                    buttonText = formatString(R.string.done)
                    informationTextView.isVisible = false
                }
            }
            loginButton.setLabel(buttonText)
            ClickDebouncer.debounceClick(loginButton, 600) {
                viewModel.onCodeEnter()
            }

            ClickDebouncer.debounceClick(closeButton, 600) {
                viewModel.onCloseClicked()
            }

            // The pagers are shown only in the Registration flow.
            pagers.isVisible = navArgs.mode == FlowMode.Registration
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigationEvents.observeInFragment(this, ::handleNavigation)
        viewModel.pinState.observeInFragment(this, ::setPersonalCodeValidationResult)
        viewModel.isLoginFlow.observeInFragment(this, ::setCountryVisibility)
        viewModel.titleResId.observeInFragment(this, ::setTitle)
    }

    /**
     * Back pops one back stack entry, and Close dismisses this fragment as a dialog. Login and
     * Register both open the code screen in ResendCodeMode with the event's code and a right
     * slide, and differ only in the flow they pass on.
     */
    private fun handleNavigation(navigation: SmartIdViewModel.NavigationEvent) {
        when (navigation) {
            SmartIdViewModel.NavigationEvent.Back -> {
                findNavController().popBackStack()
            }

            SmartIdViewModel.NavigationEvent.Close -> {
                findNavController().dismissDialogFragment(this, null)
            }

            is SmartIdViewModel.NavigationEvent.Login -> {
                findNavController().navigate(
                    ToCodeOtherModeAction(
                        mode = CodeMode.ResendCodeMode,
                        flow = FlowMode.Login,
                        code = navigation.code,
                    ), navOptions(slideAnimation(SlideDirection.RIGHT))
                )
            }

            is SmartIdViewModel.NavigationEvent.Register -> {
                findNavController().navigate(
                    ToCodeOtherModeAction(
                        mode = CodeMode.ResendCodeMode,
                        flow = FlowMode.Registration,
                        code = navigation.code,
                    ), navOptions(slideAnimation(SlideDirection.RIGHT))
                )
            }
        }
    }

    /**
     * The result, null included, goes to the field together with the invalid-number text, and the
     * field decides what to show.
     */
    private fun setPersonalCodeValidationResult(result: ValidationResult?) {
        binding.codeField.setValidation(result, formatString(R.string.smartid_invalid_number))
    }

    private fun setCountryVisibility(isVisible: Boolean) {
        binding.countryPicker.isVisible = isVisible
    }

    private fun setTitle(titleRes: Int) {
        binding.titleText.setLabel(titleRes)
    }

    override fun onResume() {
        super.onResume()
        viewModel.isRegistrationCompleted
    }

    /**
     * Every error shows a dialog titled with the failed string. The Registration mode shows the
     * something-went-wrong message, and every other mode shows the network error message.
     */
    override fun handleFragmentError(throwable: Throwable) {
        val baseActivity = activity as BaseActivity<*, *>
        val title = requireContext().getLocalizedString(R.string.failed)
        baseActivity.showMessageDialog(
            title = title,
            message = requireContext().getLocalizedString(if (viewModel.mode == FlowMode.Registration) R.string.something_went_wrong else R.string.network_error)
        )
    }
}
