package app.ui2

/** Currency symbols that amounts are formatted with when the caller has no player currency. */
object CurrencyFormat {
    const val DEFAULT = "$"
}
