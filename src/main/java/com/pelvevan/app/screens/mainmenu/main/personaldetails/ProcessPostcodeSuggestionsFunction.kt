/*
 * Filters postcode suggestions against the letters typed in countryInput and submits the result to
 * the receiver's postcodeAdapter. If exactly one match's locality and zipcode equal the typed
 * text, it is selected automatically. If nothing matches, the ZipCode field is marked with a
 * validation error.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.addressform.ProfileOptions
import auth.PersonalDataField
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class ProcessPostcodeSuggestionsFunction(private val receiver: PersonalDetailsFragment) : Function1<List<ProfileOptions.OptionsGroup>, Unit> {
    override fun invoke(p1: List<ProfileOptions.OptionsGroup>) {
        val binding = receiver.binding
        val etSuggestedAddressDetails = binding.countryInput
        // Keeps only letters, so for the text "Oslo 0150" the query is "Oslo". An empty query
        // matches every locality, because contains("") is true.
        val currentQuery = etSuggestedAddressDetails.text.filter { it.isLetter() }.toString()
        // Loading entries always pass the filter; a SelectedOption passes only when its locality
        // contains the query, ignoring case.
        val filteredSuggestions = p1.filter { suggestion ->
            suggestion is ProfileOptions.OptionsGroup.Loading || (suggestion is ProfileOptions.OptionsGroup.SelectedOption && suggestion.suggestion.locality.contains(currentQuery, true))
        }
        // If postcodeAdapter is null, the list is not submitted, but the rest of the method still
        // runs.
        receiver.postcodeAdapter?.submitList(filteredSuggestions)
        val suggestionCount = filteredSuggestions.size
        val panelTipBet2 = binding.infoCard
        if(suggestionCount > 0) {
            receiver.onSuggestionsShown("postcode")
            if(suggestionCount == 1) {
                // Keeps only digits, so "Oslo 0150" gives "0150".
                val currentPostcode = etSuggestedAddressDetails.text.filter { it.isDigit() }.toString()
                val singleSuggestion = filteredSuggestions[0]
                if(singleSuggestion is ProfileOptions.OptionsGroup.SelectedOption) {
                    // The locality must match fully, ignoring case, and the zipcode exactly. With
                    // "Oslo 0150" and a single suggestion with locality "oslo" and zipcode "0150",
                    // infoCard is hidden and the suggestion is selected.
                    if(singleSuggestion.suggestion.locality.equals(currentQuery, true) && singleSuggestion.suggestion.zipcode == currentPostcode) {
                        panelTipBet2.visibility = 8
                        receiver.viewModel.onSuggestionSelected(singleSuggestion)
                    }
                }
            }
        } else {
            panelTipBet2.visibility = 8
            // If there is no ZipCode entry in fieldValidationResults, no error is set.
            receiver.viewModel.fieldValidationResults[PersonalDataField.ZipCode]?.setValue(ValidationResult.ValidationError(ValidationFailReason.UnknownError))
        }
    }
}
