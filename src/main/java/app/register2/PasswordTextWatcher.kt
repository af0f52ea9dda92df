/*
 * Handles the new-password field. Every change stores the trimmed text and publishes the rule
 * validation. Only user edits also log an event, recheck both passwords and update
 * progressVisible. Any focus change shows the rules panel.
 */
package app.register2

import android.view.View
import app.model.AnalyticsEvent
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.databinding.FragmentRegisterPasswordScoooreBinding

class PasswordTextWatcher(
    private val fragment: RegisterPasswordFragment,
    private val binding: FragmentRegisterPasswordScoooreBinding,
) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(
        text: String,
        fromUser: Boolean,
    ) {
        val viewModel = fragment.viewModel
        viewModel.password.value = text.trim()
        // Validation runs on the untrimmed text, unlike the stored value, so leading or trailing
        // spaces count toward the rule results.
        val passwordValidation = viewModel.passwordValidator.validate(text)
        viewModel.passwordValidation.value = passwordValidation

        if (!fromUser) return

        viewModel.analyticsManager.trackEvent(AnalyticsEvent.FieldChanged(AnalyticsEvent.Field.EMAIL))
        viewModel.validatePasswords()
        viewModel.progressVisible.value = viewModel.isFormValid()
    }

    override fun onFocusChanged(text: AppEditText?) {
        super.onFocusChanged(text)
        binding.passwordRulesContainer.visibility = View.VISIBLE
    }
}
