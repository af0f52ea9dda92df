package mappers

import app.dto.BalancesDto
import app.model.Balances

/**
 * casinoBonusBalance and sportBonusBalance go into the Entity-named fields of Balances.
 */
fun BalancesDto.toTotals() = Balances(
    playableBalance = playableBalance,
    bonusBalance = bonusBalance,
    realBalance = realBalance,
    casinoBonusEntity = casinoBonusBalance,
    sportBonusEntity = sportBonusBalance,
    withdrawableBalance = withdrawableBalance,
    lockedBalance = lockedBalance
)
