package mappers

import app.dto.BetLimitsResponse
import app.dto.PlayLimitDto
import app.dto.SimplePlayLimitDto
import app.limits.LimitItem
import app.limits.PlayLimit
import app.limits.PlayLimit.LimitCurrency
import app.limits.PlayLimit.LimitPeriod
import limits.LimitType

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

/**
 * An entry of the play-limits summary, mapped as [BetLimitsResponse.toLimit] maps a bet limit; the
 * summary carries no amount left and no reset time.
 */
fun SimplePlayLimitDto.toLimit(): PlayLimit = PlayLimit(
    period = when (limitType) {
        "Session" -> LimitPeriod.SESSION
        "Bet" -> LimitPeriod.BET
        else -> LimitPeriod.WEEK
    },
    amount = limitAmount,
    amountLeft = null,
    resetTime = null,
    futureLimitAmount = futureLimitAmount,
    futureLimitValidFrom = futureLimitValidFrom,
    validTo = validTo,
    currency = LimitCurrency.CURRENCY
)

/**
 * An entry of the play-limits reply as the screen's section shows it, or null for a kind the
 * screen has no section for. The limit set now is limit_amount, the requested one
 * future_limit_amount from future_limit_valid_from on.
 */
fun PlayLimitDto.toLimitItem(): LimitItem? =
    LimitType.entries.firstOrNull { it.name == id }?.let { type ->
        LimitItem(
            type = type,
            title = title,
            note = note,
            action = action,
            minimum = null,
            maximum = null,
            amount = futureLimitAmount,
            id = id,
            enabled = !disabled,
            current = limitAmount,
            remaining = amountLeft,
            date = futureLimitValidFrom,
        )
    }
