package app.registration5

import timber.log.Timber

class SearchAddressFlowLambda(
    private val viewModel: DynamicRegistrationViewModel,
    private val query: String
) {
    /**
     * Each returned postcode is wrapped in an AddressFieldState.Suggestion, so an empty lookup result publishes an
     * empty suggestion list.
     */
    suspend operator fun invoke() {
        Timber.d("DynamicRegistrationViewModel searchAddressFlow execute getPostcodeSuggestionsUseCase")
        val postcodes = viewModel.getPostcodeSuggestionsUseCase(query)
            Timber.d("DynamicRegistrationViewModel searchAddressFlow $postcodes")
        viewModel.registrationSuggestions.postValue(
            postcodes.map { AddressFieldState.Suggestion(it) }
        )
    }
}
