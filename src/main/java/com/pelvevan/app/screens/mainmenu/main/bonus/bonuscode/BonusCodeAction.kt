/*
 * Intents from BonusCodeScreen: edits carry the whole new code, and redeem carries nothing.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

sealed interface BonusCodeAction {
    data class CodeChanged(val code: String) : BonusCodeAction
    data object RedeemClicked : BonusCodeAction
}
