/*
 * Reads a stored string through the deposit repository and, if it is non-empty, stores it parsed
 * as AmountOption.Value in the shared ObjectRef, where the caller reads it after this call.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.payments.AmountOption

/**
 * Helper Lambda to load the last deposit input into the amount holder.
 */
class DepositAmountLoader(
    private val viewModel: DepositViewModel,
    private val amountHolder: Ref.ObjectRef<AmountOption>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val amountString = viewModel.lastDepositInputUseCase.depositRepository.getTermsAccepted()

        // An empty string leaves the holder unchanged, and non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        if (amountString.isNotEmpty()) {
            val amount = BigDecimal(amountString)
            amountHolder.element = AmountOption.Value(amount)
        }

        return Unit
    }
}
