package app.registration5

import timber.log.Timber

class SearchAddressFlowLambda(
    private val viewModel: DynamicRegistrationViewModel,
    private val query: String
) {
    /**
     * Each returned postcode is wrapped in an ItemHolder, so an empty lookup result publishes an
     * empty suggestion list.
     */
    suspend operator fun invoke() {
        Timber.d("DynamicRegistrationViewModel searchAddressFlow execute getPostcodeSuggestionsUseCase")
        val postcodes = viewModel.getPostcodeSuggestionsUseCase.lookupPostcode(query)
            Timber.d("DynamicRegistrationViewModel searchAddressFlow $postcodes")
        viewModel.addressSuggestions.postValue(
            postcodes.map { ItemHolder(it) }
        )
    }
}
