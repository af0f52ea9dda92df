/*
 * Drives loading visibility from a boolean flow: true hides the loader and starts collecting
 * startup dialogs, while false shows it.
 */
package app.account

internal class LoadingFlagCollector(
    private val viewModel: MainViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (value) {
            viewModel.loadingVisible = false
            viewModel.collectStartupDialogs()
        } else {
            viewModel.loadingVisible = true
        }
    }
}
