/*
 * Logs an employer-address analytics event, then resolves the chosen suggestion's address through
 * the repository's fetchCatalogPage. A null result ends the load with no change. When the result
 * carries a suggestion, addressText is set to null, city, province, postal code and country are
 * set to empty strings, and the UI effect is reset to NoEffect. Otherwise a non-null suggestions
 * list replaces addressSuggestions, each entry wrapped as an AddressSuggestionItem.
 */
package com.pelvevan.app.screens.auth.register.job

import app.addressform.PersonalDataAdapter
import app.model.AnalyticsEvent

class EmployerAddressLoader(
    private val viewModel: JobDetailsViewModel,
    private val addressSource: PersonalDataAdapter.AddressListItem.AddressSuggestionItem,
) {

    suspend fun load() {
        viewModel.trackAddressSelected(AnalyticsEvent.AddressType.EMPLOYER_ADDRESS)
        val result = viewModel.getAddressDetailsOrSearchUseCase
            .addressRepository.fetchCatalogPage(addressSource.address) ?: return

        if (result.suggestion != null) {
            viewModel.addressText.value = null
            viewModel.employerCity.setValue("")
            viewModel.employerProvince.setValue("")
            viewModel.employerPostalCode.setValue("")
            viewModel.employerCountry.setValue("")
            viewModel.uiEffects.setValue(JobDetailsViewModel.UiEffect.NoEffect)
        } else {
            val list = result.suggestions
            if (list != null) {
                viewModel.hasLoadedJob = true
                viewModel.addressText.value = null
                viewModel.hasLoadedJob = false
                viewModel.addressSuggestions.setValue(
                    list.map { PersonalDataAdapter.AddressListItem.AddressSuggestionItem(it) }
                )
            }
        }
    }
}
