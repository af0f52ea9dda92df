/*
 * Applies a choice from a selection list to the view model field that matches the dialog's option
 * type, then revalidates the form. The state given at construction fixes which branch runs, and
 * the chosen item is cast to String, so a null item throws. Job category, description and detailed
 * description form a chain. Picking a higher level clears the values below it and recomputes
 * whether the next level has options.
 */
package app.registration.job

import app.model.AnalyticsEvent
import app.selection.SelectionAdapter
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment

class OptionSelectedHandler(
    private val fragment: JobInfoFragment,
    private val state: JobDescriptionField
) : (SelectionAdapter.ListItem<String?>) -> Unit {
    override fun invoke(it: SelectionAdapter.ListItem<String?>) {
        val richMetadata = (fragment.viewModel)
        val stateType = state.type
        val item1 = it.item as String
        when (stateType) {
            OptionType.JobCategory -> {
                richMetadata.jobTitle.value = item1
                val descriptions = richMetadata.jobsByCountry?.get(richMetadata.jobTitle.value)?.keys?.toList()
                // Reads jobTitleError before the reset two lines below, so this lookup uses the
                // description chosen before this category change.
                val detailedDescriptions = richMetadata.jobsByCountry?.get(richMetadata.jobTitle.value)?.get(richMetadata.jobTitleError.value)
                // Flags whether the chosen category offers descriptions and detailed descriptions
                richMetadata.isNextEnabledFlag.value = !descriptions.isNullOrEmpty()
                richMetadata.isEmployerNameValid.value = !detailedDescriptions.isNullOrEmpty()
                richMetadata.jobTitleError.value = ""
                richMetadata.employerName.value = ""
                richMetadata.trackAddressSelected(AnalyticsEvent.JobInfoField.JOB_CATEGORY)
            }

            OptionType.JobDescription -> {
                richMetadata.jobTitleError.value = item1
                richMetadata.employerName.value = ""
                // Example: with category A and description B, isEmployerNameValid becomes true
                // only if jobsByCountry[A][B] is non-empty. A missing map or key gives false.
                val job = richMetadata.jobsByCountry?.get(richMetadata.jobTitle.value)?.get(richMetadata.jobTitleError.value)
                richMetadata.isEmployerNameValid.value = !(job.isNullOrEmpty())
                richMetadata.trackAddressSelected(AnalyticsEvent.JobInfoField.JOB_DESCRIPTION)
            }

            OptionType.JobDetailedDescription -> {
                richMetadata.run {
                    employerName.value = item1
                    trackAddressSelected(AnalyticsEvent.JobInfoField.JOB_DETAILED_DESCRIPTION)
                }
            }

            OptionType.Citizenship -> {
                richMetadata.run {
                    // Choosing "Don't disclosed" stores an empty string and is not tracked. Any
                    // other citizenship is stored and tracked.
                    employerNameError.value = if (item1 == "Don't disclosed") "" else item1
                    if (!(item1 == "Don't disclosed")) {
                        trackAddressSelected(AnalyticsEvent.JobInfoField.CITIZENSHIP)
                    }
                }
            }

            OptionType.Province -> {
                richMetadata.run {
                    trackAddressSelected(AnalyticsEvent.JobInfoField.EMPLOYER_PROVINCE)
                    employerProvince.value = item1
                }
            }

            OptionType.Country -> {
                richMetadata.run {
                    employerCountry.value = if (item1 == "Don't disclosed") "" else item1
                    if (!(item1 == "Don't disclosed")) {
                        trackAddressSelected(AnalyticsEvent.JobInfoField.EMPLOYER_COUNTRY)
                    }
                }
            }
        }.also {
           // Runs after every branch, so each selection revalidates the form.
           richMetadata.validateForm()
        }
    }
}
