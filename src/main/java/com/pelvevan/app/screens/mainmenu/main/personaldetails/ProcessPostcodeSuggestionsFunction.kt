package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.addressform.ProfileOptions
import auth.PersonalDataField
import kotlin.text.StringsKt
import kotlin.text.n_2
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class ProcessPostcodeSuggestionsFunction(private val receiver: PersonalDetailsFragment) : Function1<List<ProfileOptions.OptionsGroup>, Unit> {
    override fun invoke(p1: List<ProfileOptions.OptionsGroup>) {
        val binding = receiver.binding
        val etSuggestedAddressDetails = binding.countryInput
        // Only the letters of the input form the query, e.g. "12 Main St" gives "MainSt".
        val currentQuery = etSuggestedAddressDetails.text.filter { it.isLetter() }.toString()
        // Pinned options always pass. Selected options pass only when their street matches the
        // query.
        val filteredSuggestions = p1.filter { suggestion ->
            suggestion is ProfileOptions.OptionsGroup.PinnedOption || (suggestion is ProfileOptions.OptionsGroup.SelectedOption && StringsKt.E(suggestion.suggestion.street, currentQuery, true))
        }
        receiver.postcodeAdapter?.submitList(filteredSuggestions)
        val suggestionCount = filteredSuggestions.size
        val panelTipBet2 = binding.postcodeSuggestionContainer
        if(suggestionCount > 0) {
            receiver.onSuggestionsShown("postcode")
            if(suggestionCount == 1) {
                // Only the digits form the postcode, e.g. "12 Main St" gives "12".
                val currentPostcode = etSuggestedAddressDetails.text.filter { it.isDigit() }.toString()
                val singleSuggestion = filteredSuggestions[0]
                if(singleSuggestion is ProfileOptions.OptionsGroup.SelectedOption) {
                    // The suggestion is applied automatically only when exactly one selected
                    // option remains, its street check passes, and its postcode equals those
                    // digits.
                    if(n_2.h(singleSuggestion.suggestion.street, currentQuery, true) && singleSuggestion.suggestion.postcode == currentPostcode) {
                        panelTipBet2.visibility = 8
                        receiver.viewModel.applyPostcodeSuggestion(singleSuggestion)
                    }
                }
            }
        } else {
            // With no matches, the panel is hidden and the ZipCode field gets an UnknownError
            // validation error.
            panelTipBet2.visibility = 8
            receiver.viewModel.fieldErrorStates[PersonalDataField.ZipCode]?.setValue(ValidationResult.ValidationError(ValidationFailReason.UnknownError))
        }
    }
}
