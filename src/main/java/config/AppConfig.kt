package config

import app.ui2.CurrencyFormat

/** The app's configuration: the currency symbol that amounts are shown in. */
object AppConfig {
    val currency: String = CurrencyFormat.DEFAULT
}

/** The currency symbol that amounts are shown in (AppConfig.currency). */
val currencySymbol: String
    get() = AppConfig.currency
