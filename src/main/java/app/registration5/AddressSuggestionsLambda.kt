/*
 * Invoking it asks checkIdUseCase for the error code of the captured value.
 */
package app.registration5

internal class AddressSuggestionsLambda(
    private val viewModel: DynamicRegistrationViewModel,
    private val value: String
) {
    suspend operator fun invoke() = viewModel.checkIdUseCase.fetchErrorCode(value)
}
