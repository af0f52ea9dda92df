package app.registration.job

import app.model.AnalyticsEvent
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment

class PostalCodeTextWatcher(private val fragment: JobInfoFragment) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, isManual: Boolean) {
        fragment.viewModel.run {
            // Reports the edit and whether it was manual, then stores the text in
            // employerPostalCode.
            onAddressSelected(AnalyticsEvent.JobInfoField.EMPLOYER_POSTAL_CODE, isManual)
            employerPostalCode.value = text
        }
    }
}
