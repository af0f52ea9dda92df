/*
 * Suspend function object that passes its flag straight to setGlobalProgressVisibility.
 */
package app.withdrawal

class SetFlagReference(
    private val viewModel: WithdrawalViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        this.viewModel.setGlobalProgressVisibility(flag)
    }
}
