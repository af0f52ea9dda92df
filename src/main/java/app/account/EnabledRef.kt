/*
 * Suspend-function wrapper that forwards each Boolean unchanged to the view model's setEnabled.
 */
package app.account

internal class EnabledRef(
    private val viewModel: MainViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.setEnabled(value)
    }
}
