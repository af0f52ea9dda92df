/*
 * Forwards edits of the employer name field to the view model: it reports the change and whether
 * it was manual, then stores the text in employerNameInput.
 */
package app.registration.job

import app.model.AnalyticsEvent
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment

class NameTextWatcher(private val fragment: JobInfoFragment) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, isManual: Boolean) {
        fragment.viewModel.run {
            onAddressSelected(AnalyticsEvent.JobInfoField.EMPLOYER_NAME, isManual)
            employerNameInput.value = text
        }
    }
}
