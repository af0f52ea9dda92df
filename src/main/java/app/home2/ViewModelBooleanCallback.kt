/*
 * Suspend callback forwarding each visibility flag to the view model's global progress setter.
 */
package app.home2

class ViewModelBooleanCallback(
    private val viewModel: HomeViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        viewModel.setGlobalProgressVisibility(visible)
    }
}
