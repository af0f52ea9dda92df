/*
 * Suspend function object that forwards its flag unchanged to setGlobalProgressVisibility.
 */
package app.withdrawal

class ToggleReference(
    private val viewModel: WithdrawalViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        this.viewModel.setGlobalProgressVisibility(flag)
    }
}
