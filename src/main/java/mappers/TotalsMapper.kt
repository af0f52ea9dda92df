package mappers

import app.dto.BalancesDto
import app.model.Balances

/**
 * Each balance of the response goes into the field of the same name.
 */
fun BalancesDto.toTotals() = Balances(
    playableBalance = playableBalance,
    bonusBalance = bonusBalance,
    realBalance = realBalance,
    casinoBonusBalance = casinoBonusBalance,
    sportBonusBalance = sportBonusBalance,
    withdrawableBalance = withdrawableBalance,
    lockedBalance = lockedBalance
)
