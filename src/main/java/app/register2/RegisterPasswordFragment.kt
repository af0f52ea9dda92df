/*
 * Hosts the password step of registration. It attaches the two field listeners, which write into
 * RegisterViewModel, and the observers registered in observeViewModel push the results back onto
 * four rule rows, both inputs and the continue button. initViews restores any passwords the view
 * model already holds and makes the rules panel invisible, and onResume hides it shortly
 * afterwards.
 */
package app.register2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.itemlist.PasswordRequirement
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import app.ui.click.debounceClick
import com.pelvevan.app.R
import com.pelvevan.app.common.views.PasswordRule
import com.pelvevan.app.common.views.applyErrorStyle
import com.pelvevan.app.common.views.applyStatusWithDefaults
import com.pelvevan.app.databinding.FragmentRegisterPasswordScoooreBinding
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterPasswordFragment :
    BaseFragment<RegisterViewModel, FragmentRegisterPasswordScoooreBinding>(
        FragmentRegisterPasswordScoooreBinding::inflate,
    ) {
    override val viewModel: RegisterViewModel by viewModel()

    /**
     * Maps a confirm-field result to error text. A missing value and a too-short value each get
     * their own message, and any other failure reason is shown as a mismatch. A Valid or null
     * result yields no text.
     */
    fun onConfirmPasswordValidation(validation: ValidationResult?) {
        binding.run {
            with(confirmPasswordEditText) {
                var error: String? = null
                if (validation is ValidationResult.ValidationError) {
                    error =
                        when {
                            validation.reason == ValidationFailReason.MissingValueError -> {
                                formatString(R.string.error_fill_in_password)
                            }

                            validation.reason == ValidationFailReason.TooShort -> {
                                formatString(R.string.error_password_too_short)
                            }

                            else -> {
                                formatString(R.string.error_password_missmatched)
                            }
                        }
                }
                setValidation(validation, error)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in lifecycleScope, so the 100 ms delay is cancelled if the lifecycle is destroyed
        // before it ends.
        lifecycleScope.launch {
            delay(100)
            binding.passwordRulesContainer.visibility = View.GONE
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Redraws the four rule rows from the password validation. Valid applies applyErrorStyle
        // to every row. A PasswordNotValid failure styles each row from its entry in the results
        // map. Any other failure leaves the rows as they are.
        observeInFragment(viewModel.passwordValidation) { validation ->
            val rules =
                listOf(
                    binding.passwordRuleLength,
                    binding.passwordRuleSpecial,
                    binding.passwordRuleLower,
                    binding.passwordRuleUpper,
                )
            when {
                validation == ValidationResult.Valid -> {
                    rules.forEach { it.applyErrorStyle() }
                }

                validation is ValidationResult.ValidationError &&
                    validation.reason is ValidationFailReason.PasswordNotValid -> {
                    val errors = (validation.reason as ValidationFailReason.PasswordNotValid).results
                    with(binding) {
                        // A requirement that is absent from the results map passes null to
                        // applyStatusWithDefaults.
                        passwordRuleLength.applyStatusWithDefaults(errors[PasswordRequirement.LENGTH])
                        passwordRuleSpecial.applyStatusWithDefaults(errors[PasswordRequirement.SPECIAL])
                        passwordRuleLower.applyStatusWithDefaults(errors[PasswordRequirement.LOWER])
                        passwordRuleUpper.applyStatusWithDefaults(errors[PasswordRequirement.UPPER])
                    }
                }
                else -> {}
            }
        }

        // Uses the same rule-row handling as above, driven by passwordErrorMessage. In every
        // branch it also hands the result to the new-password input, with null error text.
        observeInFragment(viewModel.passwordErrorMessage) { errorMsg ->
            val rules =
                listOf(
                    binding.passwordRuleLength,
                    binding.passwordRuleSpecial,
                    binding.passwordRuleLower,
                    binding.passwordRuleUpper,
                )
            when {
                errorMsg == ValidationResult.Valid -> {
                    rules.forEach { it.applyErrorStyle() }
                }

                errorMsg is ValidationResult.ValidationError &&
                    errorMsg.reason is ValidationFailReason.PasswordNotValid -> {
                    val errors = (errorMsg.reason as ValidationFailReason.PasswordNotValid).results
                    with(binding) {
                        passwordRuleLength.applyStatusWithDefaults(errors[PasswordRequirement.LENGTH])
                        passwordRuleSpecial.applyStatusWithDefaults(errors[PasswordRequirement.SPECIAL])
                        passwordRuleLower.applyStatusWithDefaults(errors[PasswordRequirement.LOWER])
                        passwordRuleUpper.applyStatusWithDefaults(errors[PasswordRequirement.UPPER])
                    }
                }
                else -> {}
            }
            binding.newPasswordInput.setValidation(errorMsg, null)
        }

        observeInFragment(viewModel.confirmPasswordValidation) { validation ->
            onConfirmPasswordValidation(validation)
        }
        observeInFragment(viewModel.events) { event ->
            when (event) {
                // Continue hides the keyboard, then advances the page only if the parent is an
                // AuthRegisterFragment. requireParentFragment throws if this fragment has no
                // parent.
                RegisterViewModel.RegisterEvent.Continue -> {
                    hideKeyboard()
                    val parent = requireParentFragment()
                    if (parent is AuthRegisterFragment) {
                        parent.goToNextPage()
                    }
                }
            }
        }
        // Both listeners set progressVisible from isFormValid, and the value is passed straight to
        // the continue button's setValid.
        observeInFragment(viewModel.progressVisible) {
            binding.continueButton.setValid(it)
        }
    }

    override fun initViews() {
        // Shared base for the rule rows; each row copies it and swaps in its own label.
        val ruleConfig =
            PasswordRule.Config(
                text = R.string.value_password_must_meet_the_following_requirements,
                textColor = R.color.grey_shade,
                iconColor = R.color.error,
                icon = R.drawable.ic_check,
                textValue = null,
            )
        binding.passwordRuleLength.config = ruleConfig.copy(text = R.string.value_length)
        binding.passwordRuleSpecial.config = ruleConfig.copy(text = R.string.value_special_character)
        binding.passwordRuleLower.config = ruleConfig.copy(text = R.string.rule_lower_case)
        binding.passwordRuleUpper.config = ruleConfig.copy(text = R.string.value_uppercase)
        binding.run {
            newPasswordInput.apply {
                // Each listener receives this fragment for view model access and the binding for
                // the rules panel. setNextFocus chains new password, then confirm password, then
                // the continue button.
                setListener(PasswordTextWatcher(this@RegisterPasswordFragment, this@RegisterPasswordFragment.binding))
                setNextFocus(this@RegisterPasswordFragment.binding.confirmPasswordEditText)
            }

            confirmPasswordEditText.apply {
                setListener(ConfirmPasswordTextWatcher(this@RegisterPasswordFragment, this@RegisterPasswordFragment.binding))
                setNextFocus(this@RegisterPasswordFragment.binding.continueButton)
            }

            // Continue taps go through debounceClick with a 600 ms argument before calling submit.
            continueButton.debounceClick(600L) { viewModel.submit() }
        }

        // Passwords already held in the view model are written back into the inputs; a null value
        // skips that input.
        viewModel.password.value?.let { binding.newPasswordInput.setText(null, it) }
        viewModel.confirmPassword.value?.let { binding.confirmPasswordEditText.setText(null, it) }
        // INVISIBLE keeps the panel's layout space, unlike the GONE used by onResume and the
        // confirm-field listener.
        binding.passwordRulesContainer.visibility = View.INVISIBLE
    }
}
