package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the current deposit amount as the last deposit input.
 */
class SaveDepositCoroutine(
    private val owner: DepositViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing amount is saved as an empty string, as clearing the last input leaves it.
        val amount = owner.depositAmount.value?.amount?.toString().orEmpty()
        owner.lastDepositInputUseCase.depositRepository.storeTermsAccepted(amount)
    }
}
