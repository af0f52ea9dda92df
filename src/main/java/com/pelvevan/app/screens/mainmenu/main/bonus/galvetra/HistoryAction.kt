/*
 * Models history-screen actions; Refresh, a data-free singleton, is the only one.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.galvetra

sealed interface HistoryAction {
    data object Refresh : HistoryAction
}
