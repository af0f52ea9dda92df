package app.coroutines.deposit

/**
 * Filters deposit amount input to digits only and with a maximum length.
 */
class DigitsOnlyAmountFilter(private val onFiltered: (W0.J_2) -> Unit) : Function1<W0.J_2, Unit> {

    override fun invoke(newAmount: W0.J_2) {
        val digitsOnly = newAmount.a_5.a.replace(Regex("[^0-9]"), "")

        // Don't allow typing more than max amount length
        if (digitsOnly.length > 12) {
            // Over-long input is dropped without calling onFiltered, so the field keeps its
            // previous value instead of being truncated.
            return
        }

        val digitsRemoved = newAmount.a_5.a.length - digitsOnly.length
        // The selection holds its start in the high 32 bits and its end in the low 32 bits
        val selection = newAmount.b_5
        // Both selection ends move back by every removed character. For example, "1a2" with the
        // cursor at 3 becomes "12" with the cursor at 2.
        val updatedSelection = Q0.N_2.a(
            (selection shr 32).toInt() - digitsRemoved,
            (selection and 0xffffffffL).toInt() - digitsRemoved,
        )

        onFiltered(W0.J_2(digitsOnly, updatedSelection, 4))
    }
}
