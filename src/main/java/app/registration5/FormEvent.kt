package app.registration5

import map.models.GoogleMapPrediction
import app.suggestion.PostcodeSuggestion

/**
 * Events the registration form sends to its handler; object cases carry no data.
 */
sealed interface FormEvent {
    data object CloseEvent : FormEvent
    data object BackEvent : FormEvent
    /**
     * The done flag is passed through from the input callback, and ConfirmEmailInputHandler can
     * force it to true.
     */
    data class InputChangeEvent(
        val inputName: String,
        val inputValue: String,
        val done: Boolean
    ) : FormEvent

    data object OpenContactsEvent : FormEvent
    data object OpenEmailEvent : FormEvent
    data class OpenLinkEvent(val url: String): FormEvent

    /**
     * Address suggestion selection event
     * Carries the selected suggestion and the name of the input field it belongs to
     */
    data class SelectSuggestedAddressEvent(
        val suggestion: GoogleMapPrediction,
        val inputName: String
    ) : FormEvent

    /**
     * Postcode counterpart of SelectSuggestedAddressEvent, also tagged with the input it belongs to.
     */
    data class SelectSuggestedPostcodeEvent(val suggestion: PostcodeSuggestion, val inputName: String): FormEvent

    data class SendAgainEvent(
        val step: Long,
        val timeout: Int
    ) : FormEvent

    data object SubmitEvent : FormEvent
    data object LoginEvent: FormEvent

    data object ItsmeSignUpEvent: FormEvent
}
