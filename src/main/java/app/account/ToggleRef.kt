/*
 * Suspend-function wrapper that passes each Boolean on unchanged to the view model's setEnabled.
 */
package app.account

internal class ToggleRef(
    private val viewModel: MainViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.setEnabled(value)
    }
}
