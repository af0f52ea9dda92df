package app.withdrawal

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

fun interface LimitsDto : () -> Unit {

    fun decrementAmount()

    override fun invoke() = decrementAmount()

    companion object {
        operator fun invoke(
            step: BigDecimal,
            onAmountChanged: (BigDecimal) -> Unit,
            amountState: MutableState<BigDecimal>,
            isNonZeroState: MutableState<Boolean>,
        ): LimitsDto = LimitsDto {
            // Example: amount 5 with step 10 gives -5, which is rejected, so the amount stays 5.
            val decreased = amountState.value.subtract(step)

            // The amount is only lowered while it stays at or above zero.
            if (decreased >= BigDecimal.ZERO) {
                amountState.value = decreased
            }

            // BigDecimal equality counts scale, so the value is compared by sign so that
            // 0.00 reads as zero.
            isNonZeroState.value = amountState.value.signum() != 0
            // Fires even when the amount did not change.
            onAmountChanged(amountState.value)
        }
    }
}
