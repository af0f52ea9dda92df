/*
 * Declares suspending bonus calls: applying or claiming a Bonus, redeeming a code, and listing
 * bonuses.
 */
package app.domain

import app.model.Bonus

/**
 * The amount in redeemBonusCode is optional.
 */
interface BonusApi {
    suspend fun applyBonusCode(bonus: Bonus)

    suspend fun redeemBonusCode(code: String, amount: Int?)

    suspend fun fetchGalveTra(): Any?

    suspend fun claimBonus(bonus: Bonus)

    suspend fun fetchBonusBalance(): List<Bonus>
}
