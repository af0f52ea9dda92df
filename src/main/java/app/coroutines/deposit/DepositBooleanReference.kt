/*
 * A suspend Boolean callback that passes each value on to the deposit view model's setLoading.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

class DepositBooleanReference(
    private val viewModel: DepositViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.setLoading(value)
    }
}
