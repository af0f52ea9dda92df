/*
 * Four parameterless actions for the responsible-gaming screen; the interface isn't sealed, so a
 * when over it needs an else branch.
 */
package com.pelvevan.app.screens.auth.responsiblegaming

/**
 * Represents a user action.
 */
interface ResponsibleGamingAction {
    data object Close : ResponsibleGamingAction
    data object SyriNoClicked : ResponsibleGamingAction
    data object UnderstandClicked : ResponsibleGamingAction
    data object HeaderClicked : ResponsibleGamingAction
}
