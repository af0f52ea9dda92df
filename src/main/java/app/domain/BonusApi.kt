package app.domain

import app.bonus.ApplyBonusContinuation
import app.bonus.ClaimBonusContinuation
import app.model.Bonus
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.RedeemBonusContinuation
import java.io.Serializable

/**
 * The amount in redeemBonusCode is optional. The balance comes back as Serializable or null and
 * must be cast.
 */
interface BonusApi {
    fun applyBonusCode(bonus: Bonus, callback: ApplyBonusContinuation): Any?

    fun redeemBonusCode(code: String, amount: Int?, callback: RedeemBonusContinuation): Any?

    suspend fun fetchGalveTra(): Any?

    fun claimBonus(bonus: Bonus, callback: ClaimBonusContinuation): Any?

    suspend fun fetchBonusBalance(): Serializable?
}
