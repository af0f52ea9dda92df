/*
 * On a failed address search, logs the throwable and posts an empty suggestion list.
 */
package app.registration5

import timber.log.Timber

class SearchAddressErrorLambda(

    private val viewModel: DynamicRegistrationViewModel
) {
    suspend operator fun invoke(it: Throwable) {
        Timber.d("DynamicRegistrationViewModel searchAddressFlow error $it")
        viewModel.registrationSuggestions.postValue(emptyList())
    }
}
