/*
 * Passes each boolean straight to setGlobalProgressVisibility on the view model.
 */
package app.registration5

class ProgressVisibilityRef (
    private val viewModel: DynamicRegistrationViewModel
) {
    suspend operator fun invoke(it: Boolean) {
            viewModel.setGlobalProgressVisibility(it)
    }
}
