/*
 * Defines the two kinds of tap the account settings screen reports: a chosen settings entry, or
 * logout.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import app.settings.model.AccountSettingsEntry

sealed interface AccountSettingsAction {
    data class MenuItemClickedAction(val item: AccountSettingsEntry) : AccountSettingsAction

    data object LogoutAction : AccountSettingsAction
}
