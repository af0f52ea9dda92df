/*
 * Forwards every text change of a personal info field, with its validate flag, unchanged to the
 * view model's onLastNameChanged. No trimming or checking happens here.
 */
package app.auth.navigation

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment

class RegisterPersonalInfoInputWatcher(
    private val fragment: RegisterPersonalInfoFragment,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, validate: Boolean) {
        fragment.viewModel.onLastNameChanged(text, validate)
    }
}
