/*
 * Feeds the phone field of the update-registration-phone screen into its view model and requests a
 * code when done is clicked.
 */
package auth2

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneFragment

class PhoneTextListener(
    private val fragment: UpdateRegistrationPhoneFragment
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, shouldValidate: Boolean) {
        val vm = fragment.viewModel
        vm.phone.value = text
        // Without shouldValidate, the phone value updates but the previous validation state stays.
        if (shouldValidate) {
            vm.validationState.value = vm.phoneValidator.validate(text)
        }
    }

    override fun onDoneClicked() {
        fragment.viewModel.requestCode()
    }
}
