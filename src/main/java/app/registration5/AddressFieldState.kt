package app.registration5

import app.suggestion.PostcodeSuggestion

/** One row of the registration form's postcode suggestions: a search under way, or a match. */
sealed interface AddressFieldState {
    data object Loading : AddressFieldState

    data class Suggestion(val suggestion: PostcodeSuggestion) : AddressFieldState
}
