/*
 * Implements one callback whose branch is picked by variant, with target cast to the type that
 * branch needs. Variant 0 fills the personal details address, city and zip code from a fetched
 * place. Variant 1 turns a picked label into an exclusion period on the SyriNo screen. Any other
 * value sends the account settings screen to app settings. A target or argument of the wrong type
 * for its variant throws ClassCastException.
 */
package app.personaldetails

import android.view.View
import app.addressform.ProfileOptions
import app.model.ExclusionPeriod
import app.selection.SelectionAdapter
import app.suggestion.PostcodeSuggestion
import auth.PersonalDataField
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

// Shared callback; [variant] selects which target and behaviour is used
class ActionHandler(val target: Any, val variant: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // Fills the address fields from the components of a fetched place
                val addressComponents = (arg as FetchPlaceResponse).place.addressComponents
                // A place without address components leaves every field untouched, and the address
                // form flag too.
                if (addressComponents != null) {
                    val viewModel = target as PersonalDetailsViewModel
                    viewModel._showAddressForm.setValue(false)
                    // Each component is keyed only by its first type, so a later component with
                    // the same first type overwrites an earlier one.
                    val components = LinkedHashMap<String, String>()
                    for (component in addressComponents.asList()) {
                        components[component.types[0]] = component.name
                    }
                    // A missing part becomes an empty string, and these strings decide which of
                    // the three updates below run.
                    val route = components["route"] ?: ""
                    val streetNumber = components["street_number"] ?: ""
                    val city = components["locality"] ?: ""
                    val postalCode = components["postal_code"] ?: ""
                    val hasStreet = route.isNotEmpty()
                    // A zip code needs both a postal code and a city, so a postal code alone is
                    // ignored.
                    val hasZipCode = postalCode.isNotEmpty() && city.isNotEmpty()
                    val hasCity = city.isNotEmpty()
                    if (hasStreet) {
                        // Example: route Main St and street number 12 give "Main St 12". With no
                        // street number the text keeps a trailing space.
                        val street = route + " " + streetNumber
                        // The same street text goes into both lastQuery and _address.
                        viewModel.lastQuery = street
                        viewModel._address.setValue(street)
                    }
                    if (hasCity) {
                        viewModel._city.setValue(city)
                        viewModel.onFieldChanged(PersonalDataField.City, city, true)
                    }
                    if (hasZipCode) {
                        // Example: postal code 1000 and city Springfield give "1000 -
                        // Springfield", which both _state and the ZipCode field receive.
                        val zipCode = postalCode + " - " + city
                        viewModel._state.setValue(zipCode)
                        viewModel.onFieldChanged(PersonalDataField.ZipCode, zipCode, true)
                        // The postcode update flag is raised only when the view model is enabled,
                        // but the suggestion below is selected either way.
                        if (viewModel.isEnabled) {
                            viewModel._isPostcodeNewUpdate.setValue(true)
                        }
                        viewModel.onSuggestionSelected(
                            ProfileOptions.OptionsGroup.SelectedOption(PostcodeSuggestion(postalCode, city, "", "", city))
                        )
                    }
                }
            }
            1 -> {
                // Maps the picked label back to its exclusion period
                val item = arg as SelectionAdapter.ListItem<*>
                val selected = item.item as String
                val fragment = target as SyriNoFragment
                // Each label is compared with the fragment's string resources at call time, and
                // the first match wins. A label that matches none of them falls back to ONE_MONTH.
                val period = when (selected) {
                    fragment.getString(2132017887) -> ExclusionPeriod.NO_EXCLUSION
                    fragment.getString(2132018557) -> ExclusionPeriod.ONE_DAY
                    fragment.getString(2132018564) -> ExclusionPeriod.THREE_DAYS
                    fragment.getString(2132018559) -> ExclusionPeriod.ONE_WEEK
                    fragment.getString(2132018558) -> ExclusionPeriod.ONE_MONTH
                    fragment.getString(2132018562) -> ExclusionPeriod.TWO_MONTHS
                    fragment.getString(2132018565) -> ExclusionPeriod.THREE_MONTHS
                    fragment.getString(2132018567) -> ExclusionPeriod.SIX_MONTHS
                    fragment.getString(2132018560) -> ExclusionPeriod.ONE_YEAR
                    fragment.getString(2132018566) -> ExclusionPeriod.FIVE_YEARS
                    fragment.getString(2132018573) -> ExclusionPeriod.INDEFINITE_YEARS
                    else -> ExclusionPeriod.ONE_MONTH
                }
                // The picker shows the raw label text, even when the period fell back to
                // ONE_MONTH.
                fragment.binding.fourthLimitsSection.setTemporaryExclusionPeriodPickerValue(item.item as String)
                val viewModel = fragment.viewModel
                viewModel.selectedPeriod = period
                viewModel.updateSectionEnabled(SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION)
            }
            else -> {
                // The View is only cast and not used, so an argument that is not a View throws.
                arg as View
                (target as AccountSettingsFragment).viewModel.navigationEvent.setValue(AccountSettingsViewModel.Destination.AppSettings)
            }
        }
        return Unit
    }
}
