/*
 * Forwards a boolean to the view model's global progress visibility switch.
 */
package app.registration5

class  ProgressFlagRef(
    private val viewModel: DynamicRegistrationViewModel
) {
    suspend operator fun invoke(ref: Boolean) {
            viewModel.setGlobalProgressVisibility(ref)
    }
}
