/*
 * Dispatches on a kind code fixed at construction. Kind 0 runs a no-argument function. Kind 1
 * validates the login form and starts a login. Any other kind submits additional registration
 * info. Each branch casts the target to the type its kind expects.
 */
package app.coroutines.deposit

import app.base.launchWithCallbacks
import app.betting.Brand
import app.ui2.requireValue
import app.validation.ValidationResult
import com.pelvevan.app.screens.auth.AuthCheckLocationView
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import com.pelvevan.app.screens.auth.multiselect.register.SubmitAdditionalInfoLambda
import com.pelvevan.domain.models.auth.LoginData

/**
 * A multi-purpose lambda: runs a callback on a boolean change, validates and submits
 * the login form, or submits the additional registration info.
 */
class FragmentEventHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                (target as () -> Unit).invoke()
            }
            1 -> {
                val viewModel = (target as LoginFragment).viewModel

                // 1. Update email validation state; a phone number is accepted when phone login is enabled
                viewModel.emailValidationState.value = when (Brand.current()) {
                    // For the PRIMARY brand with phone login enabled, input starting with "+" is
                    // accepted without the email validator, so "+123" passes while "user@host"
                    // still goes through validation.
                    Brand.PRIMARY ->
                        if (viewModel.isPhoneNumberLoginEnabled &&
                            viewModel.emailInput.value?.startsWith("+") == true
                        ) {
                            ValidationResult.Valid
                        } else {
                            viewModel.emailValidator.validate(viewModel.emailInput.value)
                        }
                    else -> viewModel.emailValidator.validate(viewModel.emailInput.value)
                }

                // 2. Update password validation state
                viewModel.passwordValidationState.value = viewModel.passwordValidator.validate(
                    viewModel.message.value
                )

                // 3. Perform login if all valid
                val locationStatus = viewModel.locationStatus.requireValue()
                // Login starts only when the location status is VALID and both freshly computed
                // validation states are Valid. Otherwise the call ends having only updated those
                // states.
                if (locationStatus == AuthCheckLocationView.State.VALID &&
                    viewModel.emailValidationState.value is ValidationResult.Valid &&
                    viewModel.passwordValidationState.value is ValidationResult.Valid
                ) {
                    val loginData = LoginData(
                        viewModel.emailInput.requireValue(),
                        viewModel.message.requireValue(),
                    )
                    // The credentials are stored in pendingLogin, paired with false, before
                    // login() runs.
                    viewModel.pendingLogin = loginData to false
                    viewModel.login()
                }
            }
            else -> {
                val viewModel = (target as RegisterAdditionalInfoFragment).viewModel
                // An invalid form launches nothing. A valid one runs SubmitAdditionalInfoLambda
                // through launchWithCallbacks in the view model's scope, with
                // setGlobalProgressVisibility as the start callback and showErrorDialog on
                // cancellation.
                if (viewModel.isFormValid()) {
                    launchWithCallbacks(
                        coroutineScope = viewModel,
                        onStart = viewModel::setGlobalProgressVisibility,
                        onCancelGlobal = viewModel::showErrorDialog,
                        block = SubmitAdditionalInfoLambda(viewModel, null),
                    )
                }
            }
        }
    }
}
