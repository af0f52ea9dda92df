package app.registration5

import map.models.GoogleMapPrediction
import app.suggestion.PostcodeSuggestion

/**
 * Events the registration form sends to its handler; object cases carry no data.
 */
sealed interface FormEvent {
    data object Close : FormEvent
    data object Back : FormEvent
    /**
     * The done flag is passed through from the input callback, and ConfirmEmailInputHandler can
     * force it to true.
     */
    data class InputChange(
        val inputName: String,
        val inputValue: String,
        val done: Boolean
    ) : FormEvent

    data object OpenContacts : FormEvent
    data object OpenEmail : FormEvent
    data class OpenLink(val url: String): FormEvent

    /**
     * Address suggestion selection event
     * Carries the selected suggestion and the name of the input field it belongs to
     */
    data class SelectSuggestedAddress(
        val suggestion: GoogleMapPrediction,
        val inputName: String
    ) : FormEvent

    /**
     * Postcode counterpart of SelectSuggestedAddress, also tagged with the input it belongs to.
     */
    data class SelectSuggestedPostcode(val suggestion: PostcodeSuggestion, val inputName: String): FormEvent

    data class SendAgain(
        val step: Long,
        val timeout: Int
    ) : FormEvent

    data object Submit : FormEvent
    data object Login: FormEvent

    data object ItsmeSignUp: FormEvent
}
