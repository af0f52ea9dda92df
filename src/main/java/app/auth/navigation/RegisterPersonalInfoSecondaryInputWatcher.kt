/*
 * Forwards every text change of a personal info field, with its validate flag, directly to the
 * view model's onSsnChanged. The text is not altered here.
 */
package app.auth.navigation

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment

class RegisterPersonalInfoSecondaryInputWatcher(
    private val fragment: RegisterPersonalInfoFragment,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, validate: Boolean) {
        fragment.viewModel.onSsnChanged(text, validate)
    }
}
