/*
 * On click, builds job and employer info from the job view model's current values. It then submits
 * them through JobInfoSubmitter inside launchWithCallbacks, with global progress visibility and
 * the error dialog passed as callbacks.
 */
package app.registration.job

import android.view.View
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.register.job.JobDetailsViewModel
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoSubmitter
import com.pelvevan.domain.models.auth.EmployerInfoFields
import com.pelvevan.domain.models.auth.JobInfoFields

class SubmitClickListener(private val fragment: JobInfoFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        val fragment = fragment
        val viewModel: JobDetailsViewModel = (fragment.viewModel)

        // A null jobTitle becomes an empty string; the other three job values pass through as they
        // are.
        val jobInfoStrategy = JobInfoFields(
            viewModel.jobTitle.value ?: "",
            viewModel.jobTitleError.value,
            viewModel.employerName.value,
            viewModel.employerNameError.value,
        )
        // A null or blank address becomes null.
        val streetAddress = viewModel.addressText.value?.toString()?.takeIf { it.isNotBlank() }
        val employerCity = viewModel.employerCity.value
        // The province id is the id of the jobs entry whose name matches employerProvince,
        // converted with toInt. No match gives null.
        val employerProvinceId = viewModel.jobs
            .find { province -> province.name ==  viewModel.employerProvince.value}
            ?.id
            ?.toInt()
        // The country id comes from the countries entry with a matching name. No match gives null.
        val employerCountryId = viewModel.countries
            .find { country -> country.name == viewModel.employerCountry.value }
            ?.id
        val employerPostalCode = viewModel.employerPostalCode.value
        val employerPhone = viewModel.employerPhone.value
        val employerPhoneExtension = viewModel.employerPhoneExtension.value
        val employerNameState = EmployerInfoFields(
            name = viewModel.employerNameInput.value,
            streetAddress = streetAddress,
            city = employerCity,
            provinceId = employerProvinceId,
            countryId = employerCountryId,
            postalCode = employerPostalCode,
            businessPhoneNumber = employerPhone,
            businessPhoneExtension = employerPhoneExtension
        )
        // Every value is read at click time, before the launch, so edits made while the submit
        // runs do not change what is sent.
        viewModel.launchWithCallbacks(
            viewModel::setGlobalProgressVisibility,
            viewModel::showErrorDialog,
            null,
            { JobInfoSubmitter(viewModel, jobInfoStrategy, employerNameState).submit() },
            0
        )
    }
}
