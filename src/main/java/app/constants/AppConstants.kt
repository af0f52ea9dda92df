package app.constants

/**
 * The app's built-in defaults; DEFAULT_CURRENCY is the code amounts are formatted in until the
 * user's status names a currency.
 */
object AppConstants {
    const val DEFAULT_CURRENCY = "USD"
}
