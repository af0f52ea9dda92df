package app.coroutines.deposit

import Lc.E0_2
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import kotlinx.coroutines.withContext

class DepositLoadCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend fun load() {
        // Both clears run inside withContext(E0_2.b), and load suspends until they finish.
        withContext(E0_2.b) {
            viewModel.lastDepositInputUseCase.store.clear()
            viewModel.clearLastSelectedPaymentMethodId.store.invoke()
        }
    }
}
