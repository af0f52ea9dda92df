/*
 * Listener for the current-email field. Trimmed input goes into currentEmail and is checked with
 * jobTracker into codeCheckState. isLoading is recomputed from canSubmit on every change.
 */
package app.changeemail

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailFragment

class EmailTextWatcher(val fragment: ChangeEmailFragment) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, flag: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.currentEmail.value = text.trim().toString()
        // When the input is empty, neither check state changes; only isLoading is refreshed below.
        if (viewModel.currentEmail.value?.isNotEmpty() == true) {
            val code = viewModel.currentEmail.value?.let { viewModel.jobTracker.validate(it) }
            viewModel.codeCheckState.value = code
            // Re-check the confirmation field once it has content
            if (viewModel.newEmail.value?.isNotEmpty() == true) {
                val eventDispatcher = viewModel.eventDispatcher
                // Applies the same eventDispatcher check that EmailFocusWatcher uses on newEmail,
                // so that field's state follows edits made here.
                val state = eventDispatcher.validate(viewModel.newEmail.value)
                viewModel.emailCheckState.value = state
            }
        }
        viewModel.isLoading.value = viewModel.canSubmit()
    }
}
