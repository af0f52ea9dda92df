package app.withdrawal

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

fun interface InfoDismissAction : (String) -> Unit {

    fun onDismiss(value: String)

    override fun invoke(p1: String) = onDismiss(p1)

    companion object {
        operator fun invoke(
            onAmountChanged: (BigDecimal) -> Unit,
            amountState: MutableState<BigDecimal>,
            isNonZeroState: MutableState<Boolean>,
        ): InfoDismissAction = InfoDismissAction { value ->
            val cleaned = invalidCharactersRegex.replace(value, "")

            // Input that is blank after cleaning resets the amount to zero.
            if (cleaned.isBlank()) {
                amountState.value = BigDecimal.ZERO
                isNonZeroState.value = amountState.value != BigDecimal.ZERO
                onAmountChanged(amountState.value)
            } else if (amountPatternRegex.matches(cleaned)) {
                // calculateBigDecimal reads isNonZeroState before the next line updates it, so
                // these two lines must stay in this order.
                amountState.value = calculateBigDecimal(cleaned, isNonZeroState)
                isNonZeroState.value = amountState.value.signum() != 0
                // Cleaned input that matches neither branch is ignored: state stays unchanged and
                // no callback runs.
                onAmountChanged(amountState.value)
            }
        }
    }
}

// While the amount is zero, every "0" before the decimal point is removed from the input before parsing;
// input that cannot be parsed yields zero.
private fun calculateBigDecimal(
    input: String,
    isNonZeroState: MutableState<Boolean>,
): BigDecimal = try {
    val bigDecimalValue = BigDecimal(input)

    if (isNonZeroState.value) {
        bigDecimalValue
    } else {
        // Example, while zero: "05" gives 5. "0" alone becomes an empty string, which throws and
        // yields zero.
        null
    } ?: BigDecimal(input.substringBefore(".").replace("0", "") + input.substring(input.substringBefore(".").length))
} catch (exception: Exception) {
    BigDecimal.ZERO
}

// Everything but digits and the decimal point is dropped from the typed amount.
private val invalidCharactersRegex = Regex("[^0-9.]")

// Whole digits with at most two decimals, as BigDecimal parses them.
private val amountPatternRegex = Regex("\\d+(\\.\\d{0,2})?")
