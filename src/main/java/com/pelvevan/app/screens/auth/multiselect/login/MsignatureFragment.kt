/*
 * Drives the personal code and phone number screen used for both login and registration. Setup
 * configures the pickers, inputs, focus order and debounced buttons, and restores any code and
 * phone number the view model already holds. The button label and information text are chosen from
 * the navigation argument mode. Clicks are passed to the view model, whose observed streams send
 * back validation errors, country picker visibility, a footer title and flow events. This fragment
 * turns those flow events into back, close or navigation to the code screen.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.util.ClickDebouncer
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentMsignatureBinding
import com.pelvevan.featurecommon.base.BaseActivity
import app.base.BaseFragment
import app.validation.ValidationResult
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.navigation3.SlideDirection
import app.navigation3.ToolbarNavLambda
import navigation.dismissDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PickerFieldFactory
import app.auth.login.MsignatureClearWatcher
import app.auth.login.MsignatureTextWatcher
import app.auth.login.SignatureFragmentArgs
import app.auth.login.ToCodeAction
import app.auth.login.ViewModelOwnerFactory
import com.pelvevan.app.screens.auth.multiselect.login.DokobitPinViewModel as MsignatureViewModel

class MsignatureFragment : BaseFragment<MsignatureViewModel, FragmentMsignatureBinding>(BindingInflater) {
    private val args by navArgs<SignatureFragmentArgs>()
    /**
     * Koin builds the view model with parameters made from this fragment.
     */
    override val viewModel: MsignatureViewModel by viewModel(parameters = ViewModelOwnerFactory(this))

    /**
     * Every fragment error shows the same title. The message comes from the view model's mode, not
     * from args.mode: Registration gets the invalid-code text, and any other mode gets the generic
     * code error.
     */
    override fun handleFragmentError(throwable: Throwable) {
        (activity as BaseActivity<*, *>).showMessageDialog(
            requireContext().getLocalizedString(R.string.auth_id_mismatch_error_title),
            requireContext().getLocalizedString(if (viewModel.mode == FlowMode.Registration) R.string.one_code_invalid_error else R.string.one_code_error)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after the base class's resume handling, on every resume.
        viewModel.onResume()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each stream is tied to this fragment through observeInFragment and updates one part of
        // the binding.
        viewModel.events.observeInFragment(this) { action -> handleNavigation(action) }
        viewModel.personalCodeError.observeInFragment(this) { error -> setPersonalCodeValidationResult(error) }
        viewModel.phoneError.observeInFragment(this) { error -> setPhoneValidationResult(error) }
        viewModel.isLogin.observeInFragment(this) { value -> setCountryVisibility(value) }
        viewModel.titleResId.observeInFragment(this) { value -> setTitle(value) }
    }

    private fun handleNavigation(action: MsignatureViewModel.PinFlowEvent) {
        when (action) {
            // Back pops one back stack entry, while Close dismisses the dialog fragment that
            // contains this screen.
            MsignatureViewModel.PinFlowEvent.Back -> findNavController().popBackStack()
            MsignatureViewModel.PinFlowEvent.Close -> dismissDialogFragment(findNavController(), this, null)
            is MsignatureViewModel.PinFlowEvent.Login -> findNavController().navigate(
                ToCodeAction(CodeMode.NewCodeMode, FlowMode.Login, action.code),
                navOptions(ToolbarNavLambda(SlideDirection.RIGHT, 0))
            )
            is MsignatureViewModel.PinFlowEvent.Register -> findNavController().navigate(
                ToCodeAction(
                    CodeMode.NewCodeMode, FlowMode.Registration, action.code
                ), navOptions(ToolbarNavLambda(SlideDirection.RIGHT, 0))
            )
        }
    }

    private fun setPersonalCodeValidationResult(result: ValidationResult) {
        // The length error text is passed with every result, whatever the result is.
        binding.firstInput.setValidationResult(
            result,
            formatString(R.string.personal_code_length_error)
        )
    }

    private fun setPhoneValidationResult(result: ValidationResult) {
        binding.phoneEditText.setValidationResult(
            result,
            formatString(R.string.phone_number_length_error)
        )
    }

    private fun setCountryVisibility(visible: Boolean) {
        // GONE also frees the picker's space in the layout, which INVISIBLE would not.
        binding.countryPicker.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setTitle(titleResId: Int) {
        // The footer label takes the resource id straight from the view model.
        binding.formFooterText.setLabel(titleResId)
    }

    override fun initViews() {
        setupViews()
    }

    private fun setupViews() = with(binding) {
        countryPicker.setConfig(PickerFieldFactory.ResourcePickerFactory.create(
            requireContext(),
            R.string.create_account_country_label,
            R.drawable.ic_select_arrow
        ))

        // This picker gets 0 where the country picker gets an arrow drawable.
        secondPickerField.setConfig(PickerFieldFactory.ResourcePickerFactory.create(
            requireContext(),
            R.string.create_account_phone_label,
            0
        ))

        firstInput.setListener(MsignatureTextWatcher(this@MsignatureFragment))
        phoneEditText.setListener(MsignatureClearWatcher(this@MsignatureFragment))

        // Sets the keyboard focus chain: personal code, then phone, then the login button.
        firstInput.setNextFocus(phoneEditText)
        phoneEditText.setNextFocus(loginButton)

        // Only non-null values are written back, so empty fields stay empty.
        viewModel.personalCode.value?.let { firstInput.setValue(null, it) }
        viewModel.phoneNumber.value?.let { phoneEditText.setValue(null, it) }

        // Each debounced button is given the same 600L interval.
        ClickDebouncer.debounceClick(backButton, 600L) { viewModel.onBackClick() }

        // Worked cases: Login shows the log-in label and hides the information text; Registration
        // shows next and the information text; any other mode shows next with the text hidden.
        loginButton.setLabel(
            when (args.mode) {
                FlowMode.Login -> {
                    informationTextView.visibility = View.GONE
                    formatString(R.string.log_in_button)
                }
                FlowMode.Registration -> {
                    informationTextView.visibility = View.VISIBLE
                    formatString(R.string.next_button)
                }
                else -> {
                    informationTextView.visibility = View.GONE
                    formatString(R.string.next_button)
                }
            }
        )
        // Both fields are read at click time, and their raw strings go to the view model, which
        // does the validation.
        ClickDebouncer.debounceClick(loginButton, 600L) {
            viewModel.onLoginClick(firstInput.getString(), phoneEditText.getString())
        }
        ClickDebouncer.debounceClick(closeButton, 600L) { viewModel.onClosePress() }

        // Follows args.mode, so the pagers show only in registration.
        pagers.isVisible = args.mode == FlowMode.Registration
    }
}
