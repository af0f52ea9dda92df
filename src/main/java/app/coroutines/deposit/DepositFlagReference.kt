/*
 * Forwards each Boolean it is invoked with to the deposit view model's setLoading, as a suspend
 * function.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

class DepositFlagReference(
    private val viewModel: DepositViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.setLoading(value)
    }
}
