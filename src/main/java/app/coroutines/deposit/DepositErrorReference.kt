/*
 * A suspend Throwable callback that hands each error to the deposit view model's postError.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

class DepositErrorReference(
    private val viewModel: DepositViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
        viewModel.postError(value)
    }
}
