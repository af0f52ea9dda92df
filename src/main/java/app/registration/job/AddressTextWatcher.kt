package app.registration.job

import app.model.AnalyticsEvent
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment

class AddressTextWatcher(private val fragment: JobInfoFragment) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, isManual: Boolean) {
        fragment.viewModel.run {
            // The analytics event is sent before the new address text is stored.
            onAddressSelected(AnalyticsEvent.JobInfoField.EMPLOYER_ADDRESS, isManual)
            addressText.value = text
        }
    }

    override fun onTextBound(text: AppEditText?) {
        // isLoading is true while a view is bound and false when it is unbound with null.
        fragment.viewModel.isLoading.value = text!=null
    }
}
