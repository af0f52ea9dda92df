/*
 * Adds a fixed step to a Compose-held amount, sets the non-zero flag and then passes the new sum
 * to the callback.
 */
package app.withdrawal

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

fun interface AmountIncrementAction : () -> Unit {

    fun increaseAmount()

    override fun invoke() = increaseAmount()

    companion object {
        operator fun invoke(
            step: BigDecimal,
            onAmountChanged: (BigDecimal) -> Unit,
            amountState: MutableState<BigDecimal>,
            isNonZeroState: MutableState<Boolean>,
        ): AmountIncrementAction = AmountIncrementAction {
            // For example, 10.00 plus a step of 5 gives 15.00, which is stored and reported.
            val increased = amountState.value.add(step)
            amountState.value = increased
            isNonZeroState.value = true
            onAmountChanged(amountState.value)
        }
    }
}
