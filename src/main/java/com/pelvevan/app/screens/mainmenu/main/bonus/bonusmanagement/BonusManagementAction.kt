/*
 * User actions the bonus screen passes to the view model's onAction: activating, deleting after
 * confirmation, entering a code, showing history or reloading.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement

import app.bonus.state.BonusListItem

sealed interface BonusManagementAction {
    data class ActivateBonus(val item: BonusListItem.BonusItem) : BonusManagementAction
    data class DeleteBonus(val item: BonusListItem.BonusItem) : BonusManagementAction
    data object EnterBonusCode : BonusManagementAction
    data object ShowHistory : BonusManagementAction
    data object BonusRefreshAction : BonusManagementAction
}
