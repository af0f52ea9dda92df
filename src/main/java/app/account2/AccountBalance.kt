package app.account2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The player's balances, one entry a currency; the entry marked selected is the active one.
 */
data class AccountBalance(val currencies: List<Currency2>) {

    /** The same entries, in the order the balance overview shows them. */
    val items: List<Currency2> get() = currencies

    /**
     * The coin a balance is held in: label is its display name, decimals the digits after the
     * point of its smallest unit, minLength the least digits an amount field shows.
     */
    enum class Currency(val label: String, val decimals: Int, val minLength: Int) {
        BTC("BTC", 8, 1),
        LNBTC("Lightning BTC", 8, 1),
        USDT("USDT", 2, 1)
    }

    /** One balance: its currency id and code, the coin, the amount, and how amounts are written. */
    @Parcelize
    data class Currency2(
        val id: Long,
        val code: String,
        val kind: Currency,
        val amount: BigDecimal,
        val selected: Boolean,
        val prefix: String = "",
        val suffix: String = ""
    ) : Parcelable

    /** The kind of money the app runs in: code formats amounts, isoCode is published to the UI. */
    enum class CurrencyKind(val code: String, val isoCode: String) {
        USD("USD", "USD"),
        GoldCoins("GC", "GC"),
        Unknown("USD", "USD");

        companion object {
            /** Gold coins are the app's non-fiat (crypto) currency. */
            val Crypto = GoldCoins

            /** The kind whose code or iso code is the given one, else Unknown. */
            fun from(code: String?): CurrencyKind =
                entries.firstOrNull { it != Unknown && (it.code == code || it.isoCode == code) } ?: Unknown

            fun of(code: String?): CurrencyKind = from(code)
        }
    }

    /** The backend's currency ids and the kind each stands for. */
    enum class CurrencyEntry(val id: Long, val kind: CurrencyKind) {
        USD(1L, CurrencyKind.USD),
        GOLD_COINS(2L, CurrencyKind.GoldCoins),
        UNKNOWN(0L, CurrencyKind.Unknown)
    }
}
