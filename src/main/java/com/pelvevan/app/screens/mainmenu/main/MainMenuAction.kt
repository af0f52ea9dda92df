/*
 * Closed set of main-menu actions: a tapped menu item, register, login, or a language change.
 */
package com.pelvevan.app.screens.mainmenu.main

import app.settings.model.MenuItem

sealed interface MainMenuAction {
    data class MenuButton(val button: MenuItem): MainMenuAction
    data object Register : MainMenuAction
    data object Login : MainMenuAction
    data object ChangeLanguage : MainMenuAction
}
