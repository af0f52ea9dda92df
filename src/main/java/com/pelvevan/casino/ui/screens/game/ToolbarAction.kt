/*
 * Closed set of toolbar events as singletons, so a when over them needs no else branch.
 */
package com.pelvevan.casino.ui.screens.game

sealed interface ToolbarAction {
    data object Close : ToolbarAction
    data object Register : ToolbarAction
    data object Login : ToolbarAction
    data object Favorite : ToolbarAction
    data object Balance : ToolbarAction
}
