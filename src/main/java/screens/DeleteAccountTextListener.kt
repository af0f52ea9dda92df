/*
 * Forwards edit-text events from the delete-account screen to its view model. Submitting either
 * sends the delete request or emits the dismiss event, depending on whether the password is
 * visible. Each text change stores the text and its validation result.
 */
package screens

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountFragment
import app.events.EventEmitter

class DeleteAccountTextListener(
    private val fragment: DeleteAccountFragment
) : AppEditText.AppEditTextListener(fragment) {

    override fun onSubmit() {
        val viewModel = fragment.viewModel
        // The `== true` check makes a null visibility count as hidden, so submit then dismisses.
        if (viewModel.passwordVisible.value == true) {
            viewModel.sendDeleteRequest()
        } else {
            EventEmitter.emit(viewModel.dismissEvent)
        }
    }

    override fun onTextChanged(text: String, isInputFocused: Boolean) {
        val viewModel = fragment.viewModel

        viewModel.passwordText.value = text
        viewModel.passwordValidation.value = viewModel.loader.validate(text)
        // The button is enabled on every change, whatever the validation returned.
        viewModel.buttonEnabled.value = true
    }

}
