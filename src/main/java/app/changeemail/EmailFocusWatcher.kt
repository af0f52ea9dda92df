/*
 * Listener for the new-email field. It copies the trimmed input into newEmail and revalidates
 * non-empty input through eventDispatcher. It then recomputes isLoading from canSubmit and submits
 * when the keyboard's done action fires.
 */
package app.changeemail

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailFragment

class EmailFocusWatcher(val fragment: ChangeEmailFragment) : AppEditText.AppEditTextListener(fragment) {
    override fun onEditFocusChanged(text: AppEditText?) {
        super.onEditFocusChanged(text)
        // Focusing the field while it is empty passes null to the fragment's
        // onConfirmEmailValidation.
        if (text != null && text.hasFocus() && text.text.isEmpty()) {
            fragment.onConfirmEmailValidation(null)
        }
    }

    override fun onTextChanged(text: String, flag: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.newEmail.value = text.trim().toString()
        // Empty input skips validation, so emailCheckState keeps its previous value.
        if (text.trim().toString().isNotEmpty()) {
            val eventDispatcher = viewModel.eventDispatcher
            val state = eventDispatcher.validate(viewModel.newEmail.value)
            viewModel.emailCheckState.value = state
        }
        viewModel.isLoading.value = viewModel.canSubmit()
    }

    override fun onActionDone() {
        val viewModel = fragment.viewModel
        viewModel.submitChange()
    }
}
