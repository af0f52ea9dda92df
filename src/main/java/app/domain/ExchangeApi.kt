package app.domain

import app.exchange.ConvertAmountContinuation
import app.quote.QuoteRateContinuation
import java.math.BigDecimal

/**
 * Amounts are BigDecimal so conversions avoid binary floating-point rounding.
 */
interface ExchangeApi {
    fun convertAmount(amount: BigDecimal, callback: ConvertAmountContinuation): Any?

    fun quoteRate(amount: BigDecimal, callback: QuoteRateContinuation): Any?

    suspend fun fetchRates(): Any
}
