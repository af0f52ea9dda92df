package app.coroutines.deposit

import kotlinx.coroutines.Dispatchers
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import kotlinx.coroutines.withContext

class DepositLoadCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend fun load() {
        // Both clears run on the IO dispatcher, and load suspends until they finish.
        withContext(Dispatchers.IO) {
            viewModel.lastDepositInputUseCase.clear()
            viewModel.clearLastSelectedPaymentMethodId()
        }
    }
}
