/*
 * A form for entering or editing a bank account number, driven by a Koin view model built from the
 * navigation arguments isEdit and validTo. Input goes through BankAccountInputWatcher, and the
 * continue button submits through the view model. The fragment reflects the view model's streams:
 * validation, formatted text with cursor placement, labels, button state and errors. A successful
 * submit closes the screen. A keyboard listener moves the continue button above the keyboard while
 * progressVisible is true, and the listener is removed when that flag turns false or in onPause.
 */
package com.pelvevan.app.screens.mainmenu.main.bankaccount

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bankaccount.AddBankAccountFragmentArgs
import bankaccount.BankAccountInputWatcher
import com.pelvevan.app.screens.mainmenu.main.bankaccount.BankAccountViewModel as AddBankAccountViewModel
import app.base.BaseFragment
import com.pelvevan.app.R
import app.ui.binding.EditFormBinding as FragmentAddBankAccountBinding
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import app.errors.ErrorMessageMapper
import app.ui.click.debounceClick as debounce
import app.ui.picker.KeyboardHeightCallback
import app.navigation3.dismissOrPopBack
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui2.KeyboardVisibilityListener
import utils.addKeyboardListener
import app.ui2.observeInFragment
import utils.removeKeyboardListener
import utils.setMargins
import kotlin.LazyThreadSafetyMode
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AddBankAccountFragment : BaseFragment<AddBankAccountViewModel, FragmentAddBankAccountBinding>(
    FragmentAddBankAccountBinding::inflate
), KeyboardHeightCallback {

    /**
     * Kept so the same listener can be removed later. It is null whenever none is registered.
     */
    private var keyboardListener: KeyboardVisibilityListener? = null

    private val args: AddBankAccountFragmentArgs by navArgs()

    /**
     * isEdit and validTo are passed, in that order, as the view model's construction parameters.
     */
    override val viewModel: AddBankAccountViewModel by viewModel {
        parametersOf(args.isEdit, args.validTo)
    }

    /**
     * Fetched from the fragment's Koin scope only when the first error arrives.
     */
    private val errorMapperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<ErrorMessageMapper>() }

    override fun initViews() {
        with(binding) {
            inputField.setListener(BankAccountInputWatcher(this@AddBankAccountFragment))

            // The click goes through the debounce helper with a 600 ms window before calling
            // submit.
            continueButton.debounce(600L) { viewModel.submit() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            // Every stream is observed with this fragment as owner, so each handler runs only
            // against the current binding.
            validationResult.observeInFragment(this@AddBankAccountFragment, ::setAccountValidationState)

            resultEvents.observeInFragment(this@AddBankAccountFragment, ::handleNavigation)

            validationState.observeInFragment(this@AddBankAccountFragment, ::setContinueButtonState)

            accountNumber.observeInFragment(this@AddBankAccountFragment, ::onFormattedAccountValue)

            enabledState.observeInFragment(this@AddBankAccountFragment, ::onEdit)

            progressVisible.observeInFragment(this@AddBankAccountFragment, ::onSlidingHeader)

            errorState.observeInFragment(this@AddBankAccountFragment, ::setResponseError)
        }
    }

    private fun setAccountValidationState(result: ValidationResult) {
        val errorMessage: String = getString(R.string.invalid_account_number)
        binding.inputField.setValidation(result, errorMessage)
    }

    /**
     * Success is the only case handled. In edit mode a success snackbar appears before the screen
     * is dismissed or popped.
     */
    private fun handleNavigation(navigation: AddBankAccountViewModel.SubmitResult) {
        when (navigation) {
            AddBankAccountViewModel.SubmitResult.Success -> {
                if (args.isEdit) {
                    showSnackbar(this@AddBankAccountFragment, R.string.generic_success)
                }
                findNavController().dismissOrPopBack(this@AddBankAccountFragment)
            }
        }
    }

    private fun setContinueButtonState(isValid: Boolean) {
        binding.continueButton.isValid = isValid
    }

    private fun onFormattedAccountValue(value: String?) {
        if (value != null) {
            // Extra characters added by formatting, depending on the number of digits
            val additionalOffset = when (value.count { it.isDigit() }) {
                0 -> 0
                1, 2 -> 3
                else -> when (value.count { it.isDigit() }) {
                    in 3..6 -> 4
                    in 7..10 -> 5
                    in 11..14 -> 6
                    else -> 7
                }
            }
            // Tracing 5 digits: 5 + 4 puts the cursor at index 9. This assumes the formatted
            // string has at least that many characters.
            val cursorPosition = value.count { it.isDigit() } + additionalOffset
            binding.inputField.setFormattedText(text = value)
            // Selection is set after setFormattedText so that it applies to the new text.
            binding.inputField.binding.supportEdit.setSelection(cursorPosition, cursorPosition)
        }
    }

    private fun onEdit(isEdit: Boolean) {
        with(binding) {
            if (isEdit) {
                // Only the edit branch changes labelText. The other branch leaves it unchanged.
                hintText.text = getString(R.string.bank_details)
                labelText.text = getString(R.string.account_number)
                continueButton.label = getString(R.string.enter)
            } else {
                hintText.text = getString(R.string.loading)
                continueButton.label = getString(R.string.next)
            }
        }
    }

    private fun onSlidingHeader(isVisible: Boolean) {
        // Registration follows progressVisible. True attaches a listener and false detaches the
        // current one.
        if (isVisible) {
            keyboardListener = addKeyboardListener(
                observableView = binding.root,
                rootView = binding.root,
                callback = this@AddBankAccountFragment
            )
        } else {
            keyboardListener?.let { removeKeyboardListener(binding.root, it) }
            keyboardListener = null
        }
    }

    private fun setResponseError(error: Throwable) {
        val errorMessage = errorMapperLazy.value.getErrorMessage(requireActivity(), error)
        // Server or network errors appear as an UnknownError validation state on the input field,
        // using the mapped message.
        binding.inputField.setValidation(ValidationResult.ValidationError(ValidationFailReason.UnknownError), errorMessage)
    }

    override fun onKeyboardHeightChanged(height: Int, isVisible: Boolean) {
        // A height of 0 leaves the margin as it is. With the keyboard shown, the end margin is the
        // keyboard height minus the vertical form margin, and otherwise it is 8dp.
        if (height > 0) {
            binding.continueButton.setMargins(
                endMargin = if (isVisible)
                    height - resources.getDimensionPixelSize(R.dimen.form_content_margin_vertical) else resources.getDimensionPixelSize(R.dimen.dimen_8dp)
            )
        }
    }

    override fun onPause() {
        // The view model is told the screen is hidden, then the listener is detached, and
        // super.onPause runs last.
        viewModel.onScreenHidden()

        keyboardListener?.let {
            removeKeyboardListener(binding.root, it)
            keyboardListener = null
        }

        super.onPause()
    }

}
