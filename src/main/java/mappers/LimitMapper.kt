package mappers

import app.dto.BetLimitsResponse
import app.limits.PlayLimit
import app.limits.PlayLimit.LimitCurrency
import app.limits.PlayLimit.LimitPeriod

fun BetLimitsResponse.toLimit(): PlayLimit {
    // Matching is exact and case-sensitive, so any value other than "Session" or "Bet" becomes
    // WEEK.
    val limitPeriod = when (limitType) {
        "Session" -> LimitPeriod.SESSION
        "Bet" -> LimitPeriod.BET
        else -> LimitPeriod.WEEK
    }

    // Every formatting value maps to currency.
    val limitCurrency = when (formatting) {
        "Currency" -> LimitCurrency.CURRENCY
        else -> LimitCurrency.CURRENCY
    }

    // Amounts and times pass through unchanged; only the period and currency are translated.
    return PlayLimit(
        period = limitPeriod,
        amount = limitAmount,
        amountLeft = amountLeft,
        resetTime = resetTime,
        futureLimitAmount = futureLimitAmount,
        futureLimitValidFrom = futureLimitValidFrom,
        validTo = validTo,
        currency = limitCurrency
    )
}
